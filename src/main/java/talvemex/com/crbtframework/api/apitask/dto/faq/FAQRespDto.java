/*
 * Receives one FAQ entry as a question and answer pair, bound through Gson annotations and read
 * through the FaqItem interface.
 */
package talvemex.com.crbtframework.api.apitask.dto.faq;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.FaqItem;

public class FAQRespDto extends CRBTRespDto implements FaqItem {

		/**
		 * Gson fills this from the JSON key answer rather than the field name, so the annotation,
		 * not the field name, must match the payload key.
		 */
		@SerializedName("answer")
		private String faqAnswer;
		
		@SerializedName("question")
		private String faqQuestion;

		@Override
		public String getFaqAnswer() {
			return faqAnswer;
		}

		@Override
		public String getFaqQuestion() {
			return faqQuestion;
		}

		public void setFaqAnswer(String faqAnswer) {
			this.faqAnswer = faqAnswer;
		}

		public void setFaqQuestion(String faqQuestion) {
			this.faqQuestion = faqQuestion;
		}
		
		
		
}
