package hashtag.helloparentnew.LessonPlanning;

/**
 * One topic row: its number (the topic id, kept as text), name and progress (0, 0.25, 0.5 or 1).
 */
public class LessonPlanning_Chapterdivitem {
    private String number, name;
    private double progstatus;

    public LessonPlanning_Chapterdivitem(String number, String name, double progstatus) {
        this.number = number;
        this.name = name;
        this.progstatus = progstatus;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public double getProgstatus() {
        return progstatus;
    }
}
