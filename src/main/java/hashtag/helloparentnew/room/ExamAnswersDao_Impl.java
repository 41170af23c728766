package hashtag.helloparentnew.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ExamAnswersDao on the Room database. Arguments are bound by position, in the order of
 * the placeholders.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamAnswersDao_Impl implements ExamAnswersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExamAnswersEntity> __insertionAdapterOfExamAnswersEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAnswers;

  public ExamAnswersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExamAnswersEntity = new EntityInsertionAdapter<ExamAnswersEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns the next rowid. Any other id
        // replaces the row that has that id.
        return "INSERT OR REPLACE INTO `exam-answers-table` (`id`,`exam_id`,`student_id`,`question_id`,`answer_entered`,`selected_option_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExamAnswersEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getExam_id());
        // A null student id is bound as SQL NULL. "student_id = NULL" is never true, so the
        // queries below cannot find such rows.
        if (value.getStudent_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudent_id());
        }
        stmt.bindLong(4, value.getQuestion_id());
        if (value.getAnswer_entered() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAnswer_entered());
        }
        stmt.bindLong(6, value.getSelected_option_id());
      }
    };
    // The delete statements are compiled once and shared. Every acquire must be paired with a
    // release, which the finally blocks do.
    this.__preparedStmtOfDeleteQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from `exam-answers-table` where question_id =? and student_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from `exam-answers-table` where exam_id =? and student_id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAnswer(final ExamAnswersEntity... examAnswersEntity) {
    // Fails at once when called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities of one call are written in one transaction, so either every row is stored or
    // none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExamAnswersEntity.insert(examAnswersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuestion(final int qid, final String stud_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuestion.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, qid);
    _argIndex = 2;
    // Checked first because bindString does not accept null.
    if (stud_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stud_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back to the pool even when the delete
      // throws.
      __preparedStmtOfDeleteQuestion.release(_stmt);
    }
  }

  @Override
  public void deleteAllAnswers(final int eid, final String studentId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAnswers.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, eid);
    _argIndex = 2;
    if (studentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, studentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAnswers.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> getAnswersCount(final int eid, final String studentId) {
    final String _sql = "select count(id) from `exam-answers-table` where exam_id =? and student_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eid);
    _argIndex = 2;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    // The LiveData reruns the count off the main thread each time the answers table changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"exam-answers-table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count() yields one row. A missing row or a NULL value still maps to null rather than
          // 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is given back to the pool only when this callable is garbage collected, because
      // the LiveData may rerun it at any time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getSavedOptionOfQuestion(final int question_pos, final int eid, final String studentId) {
    final String _sql = "Select selected_option_id from `exam-answers-table` where question_id =? and exam_id =? and student_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, question_pos);
    _argIndex = 2;
    _statement.bindLong(_argIndex, eid);
    _argIndex = 3;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    // Blocking query on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // No matching row gives 0, the same as a stored option id of 0. When several rows match,
      // only the first is read.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getEnteredAnswer(final int question_pos, final int eid, final String studentId) {
    final String _sql = "Select answer_entered from `exam-answers-table` where question_id =? and exam_id =? and student_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, question_pos);
    _argIndex = 2;
    _statement.bindLong(_argIndex, eid);
    _argIndex = 3;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // No row and a NULL column both give null.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ExamAnswersEntity> getAllAnswers(final int examId, final String studentId) {
    final String _sql = "SELECT * from `exam-answers-table` where exam_id =? and student_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, examId);
    _argIndex = 2;
    if (studentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, studentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfExamId = CursorUtil.getColumnIndexOrThrow(_cursor, "exam_id");
      final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "student_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfAnswerEntered = CursorUtil.getColumnIndexOrThrow(_cursor, "answer_entered");
      final int _cursorIndexOfSelectedOptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_option_id");
      final List<ExamAnswersEntity> _result = new ArrayList<ExamAnswersEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExamAnswersEntity _item;
        _item = new ExamAnswersEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpExam_id;
        _tmpExam_id = _cursor.getInt(_cursorIndexOfExamId);
        _item.setExam_id(_tmpExam_id);
        final String _tmpStudent_id;
        // getString gives null for a NULL column.
        _tmpStudent_id = _cursor.getString(_cursorIndexOfStudentId);
        _item.setStudent_id(_tmpStudent_id);
        final int _tmpQuestion_id;
        _tmpQuestion_id = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.setQuestion_id(_tmpQuestion_id);
        final String _tmpAnswer_entered;
        _tmpAnswer_entered = _cursor.getString(_cursorIndexOfAnswerEntered);
        _item.setAnswer_entered(_tmpAnswer_entered);
        final int _tmpSelected_option_id;
        _tmpSelected_option_id = _cursor.getInt(_cursorIndexOfSelectedOptionId);
        _item.setSelected_option_id(_tmpSelected_option_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
