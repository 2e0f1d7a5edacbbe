/*
 * Carries a date range and a Type string as the request body for createPieChart, getTotalTicket
 * and getChart; both dates may be null and no ordering between them is checked.
 */
package com.brarozo.sureportal.app.helpdesk.model;

import java.util.Date;

public class CreateChartModel
{
    public Date FromDate;
    public Date ToDate;
    public String Type;

    public Date getFromDate()
    {
        return FromDate;
    }

    public Date getToDate()
    {
        return ToDate;
    }

    public String getType()
    {
        return Type;
    }

    public void setFromDate(Date fromDate)
    {
        FromDate = fromDate;
    }

    public void setToDate(Date toDate)
    {
        ToDate = toDate;
    }

    public void setType(String type)
    {
        Type = type;
    }
}
