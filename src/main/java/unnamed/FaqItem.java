/*
 * Result type for FAQAPI: one question and its answer, both strings.
 */
package unnamed;

/**
 * Faq Item..
 */
public interface FaqItem {

    String getFaqQuestion();

    String getFaqAnswer();
}
