/*
 * Lazily created shared holder for a Context and the Application derived from it. getApplication
 * refreshes the stored Application from the context whenever a context has been set.
 */
package app.support;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    public Context context;
    public static AppContextHolder instance;
    public Application application;
    public static AppContextHolder getInstance(){
        if(instance == null){
            instance = new AppContextHolder();
        }
        return instance;
    }
    public Application getApplication(){
        // With no context set, whatever application was stored before, possibly null, is returned
        // unchanged.
        if(AppContextHolder.getInstance().context!=null){
            AppContextHolder.getInstance().application = (Application) AppContextHolder.getInstance().context.getApplicationContext();
        }
        return AppContextHolder.getInstance().application;
    }
}
