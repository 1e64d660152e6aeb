package com.example.ailpro.activity;

/** The login screen that welcome opens. */
public class LoginActivity extends BaseActivity {
}
