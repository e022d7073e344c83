/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, and each method returns a
 * Call that the caller must execute or enqueue. Relative paths resolve against the base URL given
 * to APIClient, and path and query parameters are filled from the method arguments. Gson converts
 * request bodies and responses, and endpoints typed Call<Void> discard any response body.
 */
package com.telvelix.treinus.rest;

import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackModel;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.MessagesResponse;
import com.telvelix.treinus.fragment.Messages.Chat.MessageBox.Model.PostContent;
import com.telvelix.treinus.fragment.Messages.Chat.Model.ConversationResponse;
import com.telvelix.treinus.objects.AuthenticationCredential;
import com.telvelix.treinus.objects.AuthenticationToken;
import com.telvelix.treinus.objects.FormTemplateResponse;
import com.telvelix.treinus.objects.HomeObjects.HomeObject;
import com.telvelix.treinus.objects.HomeObjects.ResponseExercisesDays;
import com.telvelix.treinus.objects.LoginReturnObject;
import com.telvelix.treinus.objects.LoginSendObject;
import com.telvelix.treinus.objects.Menu;
import com.telvelix.treinus.objects.TeamsResponse;
import com.telvelix.treinus.objects.UrlResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService {

    /*** URL NEW USER ***/
    @GET("treinus/urls/{newuser}")
    Call<UrlResponse> getUrlNewUser(@Path("newuser") String newuser);

    /*** APP AUTH ***/
    @Headers("Accept: application/json")
    @POST("app/auth")
    Call<LoginReturnObject> postLoginAuthentication(@Body LoginSendObject loginSendObject);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path the
     * base URL carries.
     */
    @GET("/home/RememberPassword")
    Call<Void> getForgotPassword(@Query("email") String email);

    /**
     * Sends the device token as a tokenDevice query parameter on a DELETE to the same path used
     * for login.
     */
    @DELETE("app/auth")
    Call<Void> deleteLogOff(@Query("tokenDevice") String token);

    @GET("app/auth/accesstoken")
    Call<AuthenticationCredential> getAccessToken(@Header("Token") String token);

    /**
     * Gson serializes tokenValue as the JSON body, alongside the Token header argument.
     */
    @POST("app/auth/accesstoken/refresh")
    Call<AuthenticationCredential> postRefreshToken(@Header("Token") String token, @Body AuthenticationToken tokenValue);


    /** APP MENU **/

    @GET("app/menu")
    Call<Menu> getMenu();

    /** APP HOME **/
    @GET("app/home")
    Call<HomeObject> getHome();

    /** APP CONVERSATIONS **/
    @GET("app/conversations/{id}/messages")
    Call<MessagesResponse> getChatMessages(@Path("id") int id,
                                              @Query("since") String since,
                                              @Query("until") String until,
                                              @Query("limit") Boolean limit);
    /**
     * FormUrlEncoded sends content as a form field named Content rather than as JSON; the reply is
     * still parsed by Gson into PostContent.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("app/conversations/{id}/messages")
    Call<PostContent> sendMessage(@Path("id") int id, @Field("Content") String content);

    /**
     * This and the next endpoint both return ConversationResponse and differ only in path.
     */
    @GET("app/conversations")
    Call<ConversationResponse> getContactsList();
    @GET("app/conversations/active")
    Call<ConversationResponse> getDialogMessagesList();

    /** Feedback **/
    @GET("app/feedback")
    Call<FeedbackModel> getFeedback(@Query("idMember") int idMember,
                                    @Query("startDate") String startDate,
                                    @Query("endDate") String endDate);

    /** Teams **/
    @GET("treinus/teams")
    Call<TeamsResponse> getTeamsList();

    @GET("app/exercises/to_browse_offline")
    Call<ResponseExercisesDays> getExercisesBrowseOffline();

    /**
     * The team id fills the {id} segment of the path.
     */
    @GET("treinus/teams/{id}/forms")
    Call<FormTemplateResponse> getTeamsFormList(@Path("id") int id);


}
