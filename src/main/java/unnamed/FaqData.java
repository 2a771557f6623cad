/*
 * One FAQ entry with its question and answer, and an optional nested list of entries, so one type
 * serves as both an item and the list's container.
 */
package unnamed;

import java.util.List;

/** A question of the FAQ with its answer, or the FAQ (its list). */
public class FaqData extends BaseEntity implements FaqItem {

    private String faqQuestion;
    private String faqAnswer;
    /**
     * This stays null until setFaqList is called, and getFaqList returns the very list that was
     * set.
     */
    private List<FaqData> faqList;

    @Override
    public String getFaqQuestion() {
        return faqQuestion;
    }

    public void setFaqQuestion(String faqQuestion) {
        this.faqQuestion = faqQuestion;
    }

    @Override
    public String getFaqAnswer() {
        return faqAnswer;
    }

    public void setFaqAnswer(String faqAnswer) {
        this.faqAnswer = faqAnswer;
    }

    public List<FaqData> getFaqList() {
        return faqList;
    }

    public void setFaqList(List<FaqData> faqList) {
        this.faqList = faqList;
    }
}
