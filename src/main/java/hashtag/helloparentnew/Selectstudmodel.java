package hashtag.helloparentnew;

/**
 * One child of the logged-in parent, as listed by Selectward: student id, name and school.
 */
public class Selectstudmodel {
    String id, name, school;

    public Selectstudmodel(String id, String name, String school) {
        this.id = id;
        this.name = name;
        this.school = school;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSchool() {
        return school;
    }
}
