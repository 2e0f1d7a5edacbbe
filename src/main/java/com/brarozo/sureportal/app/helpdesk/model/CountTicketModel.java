/*
 * Holds five ticket counts as plain ints with getters and setters: an overall total plus counts
 * for canceled, done, new and pending tickets. Each field starts at zero, and nothing here
 * computes TotalTicket from the other four, so it only equals their sum if whatever fills the
 * model makes it so.
 */
package com.brarozo.sureportal.app.helpdesk.model;

public class CountTicketModel
{
    public int TotalTicket;
    public int TotalTicketCanceled;
    public int TotalTicketDone;
    public int TotalTicketNew;
    public int TotalTicketPending;

    public int getTotalTicket()
    {
        return TotalTicket;
    }

    public int getTotalTicketCanceled()
    {
        return TotalTicketCanceled;
    }

    public int getTotalTicketDone()
    {
        return TotalTicketDone;
    }

    public int getTotalTicketNew()
    {
        return TotalTicketNew;
    }

    public int getTotalTicketPending()
    {
        return TotalTicketPending;
    }

    public void setTotalTicket(int totalTicket)
    {
        TotalTicket = totalTicket;
    }

    public void setTotalTicketCanceled(int totalTicketCanceled)
    {
        TotalTicketCanceled = totalTicketCanceled;
    }

    public void setTotalTicketDone(int totalTicketDone)
    {
        TotalTicketDone = totalTicketDone;
    }

    public void setTotalTicketNew(int totalTicketNew)
    {
        TotalTicketNew = totalTicketNew;
    }

    public void setTotalTicketPending(int totalTicketPending)
    {
        TotalTicketPending = totalTicketPending;
    }
}
