/*
 * Callback that passes a list of feed status items, each with its voice-played flag, to a
 * listener.
 */
package hashtag.helloparentnew.NewHome.adapters;

import hashtag.helloparentnew.NewHome.model.HomeFeedStatusItems;

import java.util.List;

public interface HomeVoicePlayListener {
    void sendVoiceStatus(List<HomeFeedStatusItems> feedStatusItems);
}
