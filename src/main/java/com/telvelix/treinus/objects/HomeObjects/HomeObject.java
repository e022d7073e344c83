/*
 * Carries the home screen payload that Gson builds from the exposed fields: news, notifications,
 * the day's exercises, image paths, the plan URL, user info, suspension data and warning screen
 * settings. Besides storing these, it answers one question: whether notification data is stale. It
 * does this by comparing the stored update time, in epoch milliseconds, with the current clock.
 */
package com.telvelix.treinus.objects.HomeObjects;

import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeObject{

    @Expose
    private List<News> News;
    @Expose
    private List<Notification> Notifications;
    @Expose
    private Exercises ExercisesDay;
    @Expose
    private String PathTeamImage;
    @Expose
    private String UserCoverImagePath;
    @Expose
    private String UrlPlan;
    @Expose
    private UserInfo UserInfo;
    /**
     * Epoch milliseconds of the last notification update. When it is null, isNotificationsExpired
     * reports false.
     */
    @Expose
    private Long dataUpdateNotification;
    @Expose
    private Long dataUpdatePlannedExercise;
    /**
     * The constructor always overwrites this default with its argument, which may be null.
     */
    @Expose
    private Integer expireDismiss = 1;
    @Expose
    private Suspended Suspended;
    @Expose
    private boolean  EnableShowWarningScreen;
    @Expose
    private String  WarningScreenUrl;

    /**
     * Leaves News and UserCoverImagePath unset, so they stay null until a setter or Gson fills
     * them. enableShowWarningScreen is unboxed into a primitive, so passing null throws
     * NullPointerException.
     */
    public HomeObject(List<Notification> notifications, Exercises exercises, Long dataUpdateNotification,Long dataUpdatePlannedExercise, Integer expireDismiss, String urlPlan, UserInfo userInfo, String mPathTeamImage, Suspended suspended, Boolean enableShowWarningScreen, String warningScreenUrl) {
        Notifications = notifications;
        ExercisesDay = exercises;
        this.dataUpdateNotification = dataUpdateNotification;
        this.dataUpdatePlannedExercise = dataUpdatePlannedExercise;
        this.expireDismiss = expireDismiss;
        UrlPlan = urlPlan;
        UserInfo = userInfo;
        PathTeamImage = mPathTeamImage;
        Suspended = suspended;
        EnableShowWarningScreen = enableShowWarningScreen;
        WarningScreenUrl = warningScreenUrl;
    }


    public String getUserCoverImagePath(){
        return UserCoverImagePath;
    }

    public void setUserCoverImagePath(String coverImagePath){
        this.UserCoverImagePath = coverImagePath;
    }

    public List<News> getNews() {
        return News;
    }

    public void setNews(List<News> news) {
        News = news;
    }

    public List<Notification> getNotifications() {
        return Notifications;
    }

    public void setNotifications(List<Notification> notifications) {
        Notifications = notifications;
    }

    public Exercises getExercisesDay() {
        return ExercisesDay;
    }

    public void setExercisesDay(Exercises exercisesDay) {
        ExercisesDay = exercisesDay;
    }

    public Long getDataUpdateNotification() {
        return dataUpdateNotification;
    }

    public void setDataUpdateNotification(Long dataUpdateNotification) {
        this.dataUpdateNotification = dataUpdateNotification;
    }

    public Long getDataUpdatePlannedExercise() {
        return dataUpdatePlannedExercise;
    }

    public void setDataUpdatePlannedExercise(Long dataUpdatePlannedExercise) {
        this.dataUpdatePlannedExercise = dataUpdatePlannedExercise;
    }

    /**
     * Unboxes the Integer, so a null expireDismiss makes this throw NullPointerException instead
     * of returning a value.
     */
    public int getExpireDismiss() {
        return expireDismiss;
    }

    public void setExpireDismiss(Integer expireDismiss) {
        this.expireDismiss = expireDismiss;
    }

    /**
     * Returns true only once more than one whole minute has passed since dataUpdateNotification.
     * TimeUnit.convert truncates, so 119,000 ms gives 1 minute and false, while 120,000 ms gives 2
     * and true. A null time, or a time in the future that yields a negative difference, gives
     * false.
     */
    public boolean isNotificationsExpired(){
        if (dataUpdateNotification != null) {
            Date dUpdate = new Date(dataUpdateNotification);
            Date dNow = new Date(System.currentTimeMillis());
            long diff = dNow.getTime() - dUpdate.getTime();
            long minutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
            if (minutes > 1)
                return true;
        }
        return false;
    }

    public String getPathTeamImage() {
        return PathTeamImage;
    }

    public void setPathTeamImage(String pathTeamImage) {
        this.PathTeamImage = pathTeamImage;
    }

    public String getUrlPlan() {
        return UrlPlan;
    }

    public void setUrlPlan(String urlPlan) {
        this.UrlPlan = urlPlan;
    }

    public UserInfo getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.UserInfo = userInfo;
    }

    public Suspended getSuspended() {
        return Suspended;
    }

    public void setSuspended(Suspended suspended) {
        this.Suspended = suspended;
    }

    /**
     * There is no matching setter, so the value comes only from the constructor or Gson.
     */
    public boolean getEnableShowWarningScreen() {
        return EnableShowWarningScreen;
    }

    public String getWarningScreenUrl() {
        return WarningScreenUrl;
    }
}
