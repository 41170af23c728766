/*
 * Callback that the module grid adapter calls with the id of the tapped module.
 */
package hashtag.helloparentnew.NewHome.adapters;

public interface HomeModuleClickListener {
    void onModuleClick(int id);
}
