/*
 * Checks every HelpTexts topic the same way. Each question index must have an answer, the index
 * just past the last question must throw, and only the listed indices may carry the service phone
 * number.
 */
package com.example.ailpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.example.ailpro.help.HelpTexts;

import java.util.Arrays;
import java.util.List;
import java.util.function.IntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpTextsTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/** Each answer method answers every question of its topic by index, and no more; the phone stands in the answers that name it. */
	private void check(List<?> questions, IntFunction<String> answer, Integer... withPhone) {
		for (int i = 0; i < questions.size(); i++)
			assertEquals(Arrays.asList(withPhone).contains(i), answer.apply(i).contains("400-000-0000"));
		// One past the end must throw IndexOutOfBoundsException, so an answer method cannot cover
		// more indices than its topic has questions.
		assertThrows(IndexOutOfBoundsException.class, () -> answer.apply(questions.size()));
	}

	@Test
	public void everyTopicAnswersItsQuestionsWithTheServicePhone() {
		check(HelpTexts.getNoticeQuestions(), HelpTexts::getNoticeText);
		check(HelpTexts.getRechargeQuestions(), i -> HelpTexts.getRechargeHelp(context, i), 0, 9, 11);
		check(HelpTexts.getBlockQuestions(), HelpTexts::getBlockHelp);
		check(HelpTexts.getAccountQuestions(), i -> HelpTexts.getAccountHelp(context, i), 3);
		check(HelpTexts.getWithdrawQuestions(), HelpTexts::getWithdrawHelp);
		check(HelpTexts.getPhotoQuestions(), i -> HelpTexts.getPhotoHelp(context, i), 3);
		check(HelpTexts.getMiscQuestions(), i -> HelpTexts.getMiscHelp(context, i), 5);
	}
}
