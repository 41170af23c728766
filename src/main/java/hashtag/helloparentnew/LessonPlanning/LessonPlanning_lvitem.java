package hashtag.helloparentnew.LessonPlanning;

/**
 * One subject row of the syllabus: subject, teacher, percent covered (numeric text), and the
 * subject and staff ids sent on a tap.
 */
public class LessonPlanning_lvitem {
    private String sub, teacher, percent, subid, staffid;

    public LessonPlanning_lvitem(String sub, String teacher, String percent, String subid, String staffid) {
        this.sub = sub;
        this.teacher = teacher;
        this.percent = percent;
        this.subid = subid;
        this.staffid = staffid;
    }

    public String getSub() {
        return sub;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getPercent() {
        return percent;
    }

    public String getSubid() {
        return subid;
    }

    public String getStaffid() {
        return staffid;
    }
}
