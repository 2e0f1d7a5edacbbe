package com.brarozo.sureportal.app.helpdesk.business.apiservices;

import a1.c.l;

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
     * Paths have no leading slash, so Retrofit appends them to the base URL's path rather than
     * replacing it. Every call's type argument is String, so turning responses into the model
     * classes happens at the caller.
     */
    @POST("api/HelpDesk/SearchIssues")
    l<String> searchIssues(@Body SearchHDIssueModel model);

    @GET("api/HelpDesk/getIssuesByID")
    l<String> getIssuesByID(@Query("issueID") String issueID);

    /**
     * The query key is the annotation's "ticketID", not the Java parameter name. Retrofit leaves
     * out a query parameter whose value is null.
     */
    @GET("api/HelpDesk/GetTicketByID")
    l<String> getTicketByID(@Query("ticketID") String ticketId);

    @POST("api/HelpDesk/SearchTicket")
    l<String> searchTicket(@Body HDSearchTicketModel model);

    @POST("api/HelpDesk/FullTextSearchIssues")
    l<String> FullTextSearchIssues(@Body SearchHDIssueModel model);

    @POST("api/HelpDesk/UpdateVoteCount")
    l<String> updateVoteCount(@Body UpdateVoteCountModel model);

    @POST("api/HelpDesk/UpdateViewCount")
    l<String> updateViewCount(@Body UpdateViewCountModel model);

    /**
     * A GET with no parameters, so nothing about the ticket is sent.
     */
    @GET("api/HelpDesk/CreateNewTicket")
    l<String> createNewTicket();

    @GET("api/HelpDesk/SearchUser")
    l<String> searchUser(@Query("username") String username, @Query("categoryID") String categoryID);

    @POST("api/HelpDesk/UpdateTicketStatus")
    l<String> updateTicketStatus(@Body HDUpdateTicketStatusModel model);

    @GET("api/HelpDesk/GetCategory")
    l<String> getCategory();

    @GET("api/HelpDesk/GetSolutionByIssueID")
    l<String> getSolutionByIssueID(@Query("issueID") String issueId);

    @POST("api/HelpDesk/CreatePieChart")
    l<String> createPieChart(@Body CreateChartModel model);

    /**
     * A POST that carries no body.
     */
    @POST("api/HelpDesk/CountTicketByStatus")
    l<String> countTicketByStatus();

    @POST("api/HelpDesk/SaveTicket")
    l<String> saveTicket(@Body HDTicketModel model);

    @POST("api/HelpDesk/GetTotalTicket")
    l<String> getTotalTicket(@Body CreateChartModel model);

    @POST("api/HelpDesk/GetChart")
    l<String> getChart(@Body CreateChartModel model);
}
