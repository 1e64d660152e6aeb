package com.example.ailpro.activity;

/** The register screen that welcome opens. */
public class RegisterActivity extends BaseActivity {
}
