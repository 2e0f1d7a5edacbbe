/*
 * Renders the home feed's Events list as one of three row kinds chosen by each event's type: 0
 * gives a news row, 1 gives an event row with a countdown, and anything else gives a birthday row.
 * getItemViewType maps the type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills that holder's cached child views. Kotlin Intrinsics checks turn a null
 * argument or a missing cached view into an exception. Event rows compare the parsed start time
 * with the current time and either start a per-second DayCountdownTimer or show a finished
 * message. News and event rows hand the adapter and the event to an EventClickListener for taps.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.home.holders.DayCountdownTimer;
import app.home.holders.EventCachedViewHolder;
import app.home.holders.EventCountdownViewHolder;
import app.home.holders.EventsViewHolder;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import unnamed.EventClickListener;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.Events;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class EventsAdapter extends RecyclerView.Adapter
{
    public final ArrayList<Events> events;
    /**
     * Callback taking the clicked event. It starts null, and this class never calls it directly;
     * it only passes itself to EventClickListener.
     */
    public Function1<? super Events, Unit> onEventClick;

    public EventsAdapter(ArrayList<Events> events)
    {
        // The Intrinsics call always throws for a null argument, so the throw statement after it
        // is never reached.
        if (events == null)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "events");
            throw null;
        }
        this.events = events;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder;

        if (parent == null)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }

        View itemView;
        // getItemViewType only returns 0, 1 or 2, so for this adapter the default branch is
        // reached only if some other code passes a type directly.
        switch (viewType)
        {
            case 0:
                itemView = UiHelper.inflateLayout(parent, R.layout.item_news, parent, false);
                // Throws if the inflated view is null, before a holder is built around it.
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "view");
                holder = new EventCachedViewHolder(itemView);
                break;
            case 1:
                itemView = UiHelper.inflateLayout(parent, R.layout.item_events, parent, false);
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "view");
                holder = new EventCountdownViewHolder(itemView);
                break;
            case 2:
                itemView = UiHelper.inflateLayout(parent, R.layout.item_birthday, parent, false);
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "view");
                holder = new EventsViewHolder(itemView);
                break;
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        // Every holder made here is treated as a BaseViewHolder so that findCachedView can be used
        // below.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        if (holder == null)
        {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "holder");
            throw null;
        }
        Events event = events.get(position);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(event, "events[position]");
        if ((holder instanceof EventCachedViewHolder))
        {
            EventCachedViewHolder newsHolder = (EventCachedViewHolder) holder;
            // A missing cached view stops the bind with a NullPointerException from throwNpe.
            // Fields already set on the row keep their new values.
            TextView tv_subject = (TextView) newsHolder.findCachedView(ViewIds.tv_subject);
            if (tv_subject == null)
            {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            tv_subject.setText(event.getSubject());
            TextView tv_date = (TextView) newsHolder.findCachedView(ViewIds.tv_date);
            if (tv_date == null)
            {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            // News rows show the creation date, while event rows below show the start date.
            tv_date.setText(AppUtils.formatLongDateVi(event.getCreated()));
            TextView tv_content = (TextView) newsHolder.findCachedView(ViewIds.tv_content);
            if (tv_content == null)
            {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            tv_content.setText(event.getSummary());
            String thumbnailUrl = event.getThumbnail();
            ImageView img_thumb = (ImageView) newsHolder.findCachedView(ViewIds.img_thumb);
            View itemView = newsHolder.itemView;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            // The loader gets the row's own context, taken from itemView.
            AppUtils.loadAuthenticatedThumbnail(thumbnailUrl, img_thumb, itemView.getContext());
            // The first argument tells the listener the row is a news row; event rows pass 1
            // below.
            holder.itemView.setOnClickListener(new EventClickListener(0, this, event));
        }
        else if ((holder instanceof EventCountdownViewHolder))
        {
            EventCountdownViewHolder eventHolder = (EventCountdownViewHolder) holder;
            TextView tv_subject = (TextView) eventHolder.findCachedView(ViewIds.tv_subject);
            if (tv_subject == null)
            {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            tv_subject.setText(event.getSubject());
            TextView tv_date = (TextView) eventHolder.findCachedView(ViewIds.tv_date);
            if (tv_date == null)
            {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            tv_date.setText(AppUtils.formatTimeAndDateVi(event.getStartDate()));
            TextView tv_location = (TextView) eventHolder.findCachedView(ViewIds.tv_location);
            if (tv_location == null)
            {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            tv_location.setText(event.getLocation());
            String thumbnailUrl = event.getThumbnail();
            ImageView img_thumb = (ImageView) eventHolder.findCachedView(ViewIds.img_thumb);
            View itemView = eventHolder.itemView;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            AppUtils.loadAuthenticatedThumbnail(thumbnailUrl, img_thumb, itemView.getContext());
            // milliseconds left until the event starts
            Ref.LongRef timeLeftInMillis = new Ref.LongRef();
            // Starting at 0 means a start date that fails to parse leaves the difference below
            // negative, which puts the row in the finished state.
            timeLeftInMillis.element = 0L;
            // The pattern has no zone field, so the text is read in the device's default time
            // zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try
            {
                Date date = format.parse(event.getStartDate());
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(date, "date");
                timeLeftInMillis.element = date.getTime();
            }
            catch (ParseException exception)
            {
                exception.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();
            long j = timeLeftInMillis.element;
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(calendar, "calendar");
            // Example: a start of 10:00:00 with the clock at 09:59:00 on the same day leaves 60000
            // ms and takes the countdown branch. At 10:00:01 the value is -1000 and the row shows
            // as finished.
            timeLeftInMillis.element = j - calendar.getTimeInMillis();
            // Exactly zero counts as finished.
            if (timeLeftInMillis.element > 0L)
            {
                LinearLayout ln_count_down = (LinearLayout) eventHolder.findCachedView(ViewIds.ln_count_down);
                if (ln_count_down == null)
                {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                ln_count_down.setVisibility(View.VISIBLE);
                TextView tv_finish = (TextView) eventHolder.findCachedView(ViewIds.tv_finish);
                if (tv_finish == null)
                {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                tv_finish.setVisibility(View.GONE);
                // The timer receives the holder, the shared LongRef and the remaining
                // milliseconds, with a 1000 ms tick. A new timer is created and started on every
                // bind of an upcoming event.
                new DayCountdownTimer(eventHolder, timeLeftInMillis, timeLeftInMillis.element, 1000).start();
            }
            else
            {
                // Finished branch: the text is set from a string resource, the countdown block is
                // hidden and the finished label is shown. If tv_finish is missing, the bind throws
                // instead.
                TextView textView = (TextView) eventHolder.findCachedView(ViewIds.tv_finish);
                if (textView != null)
                {
                    UiHelper.setTextFromStringRes(eventHolder.itemView, "itemView", R.string.text_home_dashboard_sukiendadienra, textView);
                    LinearLayout leftFame = (LinearLayout) eventHolder.findCachedView(ViewIds.ln_count_down);
                    if (leftFame == null)
                    {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    leftFame.setVisibility(View.GONE);
                    TextView finish = (TextView) eventHolder.findCachedView(ViewIds.tv_finish);
                    if (finish == null)
                    {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    finish.setVisibility(View.VISIBLE);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            }
            holder.itemView.setOnClickListener(new EventClickListener(1, this, event));
        }
        else if ((holder instanceof EventsViewHolder))
        {
            // Birthday rows get a fixed title, the subject, a day-and-month date, an optional
            // location and a thumbnail or a bundled placeholder.
            EventsViewHolder birthdayHolder = (EventsViewHolder) holder;
            TextView tv_title = (TextView) birthdayHolder.findCachedView(ViewIds.tv_title);
            if (tv_title != null)
            {
                UiHelper.setTextFromStringRes(birthdayHolder.itemView, "itemView", R.string.text_home_dashboard_chucmungsinhnhat, tv_title);
                TextView tv_subject = (TextView) birthdayHolder.findCachedView(ViewIds.tv_subject);
                if (tv_subject == null)
                {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                tv_subject.setText(event.getSubject());
                TextView tv_date = (TextView) birthdayHolder.findCachedView(ViewIds.tv_date);
                if (tv_date == null)
                {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // Birthdays reuse the start date field and are parsed with the same pattern as
                // event rows.
                String birthday = event.getStartDate();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // Stays null when the birthday fails to parse, and the date then shows as empty
                // text below.
                Date date1 = null;
                try {
                    date1 = format.parse(birthday);
                } catch (ParseException exception) {
                    exception.printStackTrace();
                }
                // Example: a day of 05 in month 03 is shown as "05 Tháng 03", with the year and
                // time dropped.
                tv_date.setText(date1 != null ? new SimpleDateFormat("dd 'Tháng' MM").format(date1) : "");
                TextView location = (TextView) birthdayHolder.findCachedView(ViewIds.tv_location);
                if (location == null)
                {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }

                // A null or empty location is shown as empty text.
                location.setText(!TextUtils.isEmpty(event.getLocation()) ? event.getLocation() : "");

                // With a thumbnail URL the image goes through the authenticated loader. Otherwise
                // Picasso loads a bundled placeholder drawable into the same ImageView.
                if (!TextUtils.isEmpty(event.getThumbnail()))
                {
                    String thumbnailUrl = event.getThumbnail();
                    ImageView img_thumb = (ImageView) birthdayHolder.findCachedView(ViewIds.img_thumb);

                    View view = birthdayHolder.itemView;
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "itemView");
                    AppUtils.loadAuthenticatedImage(thumbnailUrl, img_thumb, view.getContext());
                } else {
                    View view = birthdayHolder.itemView;
                    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "itemView");
                    com.squareup.picasso.Picasso.with(view.getContext()).load(R.drawable.img_demo_birthday).into((ImageView) birthdayHolder
                            .findCachedView(ViewIds.img_thumb), null);
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // A holder of any other class is rejected.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public int getItemViewType(int position) {
        Events event = events.get(position);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(event, "events[position]");
        Integer type = event.getType();
        // Example: type 0 gives 0 and type 1 gives 1, while null, 2 or any other value gives 2, so
        // unknown types render as birthday rows.
        return (type != null && type == 0) ? 0 : (type != null && type == 1) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so an empty list gives 0.
        return events.size() == 0 ? 0 : events.size();
    }
}
