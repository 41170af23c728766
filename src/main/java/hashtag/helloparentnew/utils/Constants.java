/*
 * Shared string constants. mypreference matches the preferences file name Timetablehome opens.
 * Pathschool, Studid, Studclass and Studdiv hold the same key strings Timetablehome reads from
 * that file. The remaining constants are further key strings, grouped by name prefix.
 */
package hashtag.helloparentnew.utils;

public final class Constants {
    public static final String mypreference = "myprefer";
    public static final String School = "school";
    public static final String Parent = "parent";
    public static final String Name = "name";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    public static final String Contact = "contact";
    public static final String Dob = "dob";
    public static final String Psugg = "psugg";
    public static final String IS_FORCE_UPDATE = "force_update";
    public static final String Pathschool = "pathschool";
    public static final String Studid = "studid";
    public static final String uuid = "android_uuid";
    public static final String fToken = "firebase_token";
    public static final String Rollno = "rollno";
    public static final String Studclass = "studclass";
    public static final String Studdiv = "studdiv";
    public static final String Loginid = "loginid";
    /**
     * Only the key strings are fixed here; the type stored under each key is set by whatever code
     * writes that entry.
     */
    public static final String EXAM_END_TIME = "timer_exam_end_time_mills";
    public static final String EXAM_TIMER_END_TIME = "timer_timer_end_time_mills";
    public static final String EXAM_START_TIME = "timer_exam_start_time_mills";
    public static final String EXAM_DURATION = "timer_exam_duration_time_mills";
    public static final String EXAM_TIME_ELAPSED = "timer_time_ellapsed_mills";
    public static final String TIMER_TIME_REMAINING = "timer_time_remaining_mills";
    public static final String SYS_TIME_WHEN_ENDING = "sytem_time_when_ending_mills";
    public static final String IS_TIMER_RUNNING = "timer_running_boolean";
    /**
     * The keys for the id and name of the last exam.
     */
    public static final String EXAM_ID_LAST_EXAM = "last_exam_id";
    public static final String EXAM_NAME_OF_LAST_EXAM = "last_exam_name";
}
