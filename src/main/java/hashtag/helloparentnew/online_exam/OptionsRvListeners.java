/*
 * Callback contract through which the option and question adapters report user taps back to their
 * host.
 */
package hashtag.helloparentnew.online_exam;

public interface OptionsRvListeners {
    void onOptionsSelected(int optionsId, String optionsValue,boolean isSelected,int questionId);
    void onQuestionSelected(int questionId,int questionPosition);
}
