/*
 * Declares the help desk HTTP endpoints as a Retrofit interface: each method maps to one relative
 * path under api/HelpDesk, and every call returns an RxJava Observable that emits the response
 * body as a plain String rather than a typed model. Request data goes in either as a JSON body
 * built from one of the imported model classes or as query parameters. Nothing is sent until the
 * returned Observable is subscribed.
 */
package com.brarozo.sureportal.app.helpdesk.business.apiservices;

import io.reactivex.Observable;

import com.brarozo.sureportal.app.helpdesk.model.CreateChartModel;
import com.brarozo.sureportal.app.helpdesk.model.HDSearchTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.brarozo.sureportal.app.helpdesk.model.UpdateViewCountModel;
import com.brarozo.sureportal.app.helpdesk.model.UpdateVoteCountModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

// HD - Help Desk
public interface HelpDeskApi {

    /**
     * SearchIssues and FullTextSearchIssues take the same SearchHDIssueModel body, so one filled
     * model can be sent to either path.
     */
    @POST("api/HelpDesk/SearchIssues")
    Observable<String> searchIssues(@Body SearchHDIssueModel model);

    @GET("api/HelpDesk/getIssuesByID")
    Observable<String> getIssuesByID(@Query("issueID") String issueID);

    @GET("api/HelpDesk/GetTicketByID")
    Observable<String> getTicketByID(@Query("ticketID") String ticketId);

    @POST("api/HelpDesk/SearchTicket")
    Observable<String> searchTicket(@Body HDSearchTicketModel model);

    @POST("api/HelpDesk/FullTextSearchIssues")
    Observable<String> FullTextSearchIssues(@Body SearchHDIssueModel model);

    @POST("api/HelpDesk/UpdateVoteCount")
    Observable<String> updateVoteCount(@Body UpdateVoteCountModel model);

    @POST("api/HelpDesk/UpdateViewCount")
    Observable<String> updateViewCount(@Body UpdateViewCountModel model);

    /**
     * Sends no parameters at all; it is a GET, while saveTicket is a POST carrying an
     * HDTicketModel body.
     */
    @GET("api/HelpDesk/CreateNewTicket")
    Observable<String> createNewTicket();

    /**
     * Both values become query parameters; Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("api/HelpDesk/SearchUser")
    Observable<String> searchUser(@Query("username") String username, @Query("categoryID") String categoryID);

    @POST("api/HelpDesk/UpdateTicketStatus")
    Observable<String> updateTicketStatus(@Body HDUpdateTicketStatusModel model);

    @GET("api/HelpDesk/GetCategory")
    Observable<String> getCategory();

    @GET("api/HelpDesk/GetSolutionByIssueID")
    Observable<String> getSolutionByIssueID(@Query("issueID") String issueId);

    @POST("api/HelpDesk/CreatePieChart")
    Observable<String> createPieChart(@Body CreateChartModel model);

    /**
     * A POST that sends no body.
     */
    @POST("api/HelpDesk/CountTicketByStatus")
    Observable<String> countTicketByStatus();

    @POST("api/HelpDesk/SaveTicket")
    Observable<String> saveTicket(@Body HDTicketModel model);

    @POST("api/HelpDesk/GetTotalTicket")
    Observable<String> getTotalTicket(@Body CreateChartModel model);

    @POST("api/HelpDesk/GetChart")
    Observable<String> getChart(@Body CreateChartModel model);
}
