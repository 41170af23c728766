/*
 * Sets up an Android view model that, when built, fetches the shared Volley request queue and
 * reads the school path, student id and school name from the private "myprefer" preferences. The
 * exam list starts empty.
 */
package hashtag.helloparentnew.online_exam.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.android.volley.RequestQueue;

import hashtag.helloparentnew.online_exam.model.ExamsModel;
import hashtag.helloparentnew.utils.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

public class ExamsViewModel extends AndroidViewModel {

    private RequestQueue requestQueue;
    private List<ExamsModel> examsModelList = new ArrayList<>();
    private String helloPathFromSp;
    private String studentIdFromSp;
    private String schoolNameFromSp;
    private SharedPreferences sharedPreferences;

    public ExamsViewModel(@NonNull Application application) {
        super(application);
        requestQueue = VolleySingleton.getInstance(application.getApplicationContext()).getRequestQueue();
        sharedPreferences = application.getSharedPreferences("myprefer", Context.MODE_PRIVATE);
        // Each read falls back to an empty string when the key is absent. The reads happen only
        // once, so this instance does not see later changes to the preferences.
        helloPathFromSp = sharedPreferences.getString("pathschool", "");
        studentIdFromSp = sharedPreferences.getString("studid", "");
        schoolNameFromSp = sharedPreferences.getString("school", "");
    }
}
