package hashtag.helloparentnew.NewHome.model;

/**
 * One module of the home strip: the id HomeActivity opens it by, its name and its icon.
 */
public class ModulesModel {
    private final int id;
    private final String moduleName;
    private final int drawableId;

    public ModulesModel(int id, String moduleName, int drawableId) {
        this.id = id;
        this.moduleName = moduleName;
        this.drawableId = drawableId;
    }

    public int getId() {
        return id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getDrawableId() {
        return drawableId;
    }
}
