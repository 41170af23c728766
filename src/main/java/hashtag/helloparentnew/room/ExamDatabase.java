/*
 * Room generates the implementation of this abstract class and of its three DAO getters.
 * getDatabase hands out one shared instance, built lazily under a lock on the first call.
 */
package hashtag.helloparentnew.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The online exam's local store: answers, cached question papers and answer images.
 */
@Database(entities = {ExamAnswersEntity.class, ExamsEntity.class, QuestionImagesTable.class}, version = 1, exportSchema = false)
public abstract class ExamDatabase extends RoomDatabase {
    // volatile makes a fully built instance visible to threads that read it outside the
    // synchronized block.
    private static volatile ExamDatabase INSTANCE;

    public abstract ExamAnswersDao examAnswersDao();

    public abstract ExamDao examDao();

    public abstract QuestionImagesTableDao questionImagesTableDao();

    public static ExamDatabase getDatabase(Context context) {
        // The outer check skips locking once the database exists. The inner check stops two
        // threads that both passed the outer check from building two databases.
        if (INSTANCE == null) {
            synchronized (ExamDatabase.class) {
                if (INSTANCE == null) {
                    // The application context keeps the database from holding on to an activity.
                    // allowMainThreadQueries is not called, so DAO calls must run off the main
                    // thread.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ExamDatabase.class, "exam_database").build();
                }
            }
        }
        return INSTANCE;
    }
}
