/*
 * Wraps a paged comment-list response: a Data payload, a message and an integer status. Only the
 * nested Data is Parcelable, so the list of comments can be handed between Android components
 * without the outer wrapper.
 */
package com.brarozo.sureportal.models.comment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CommentResponseModel {

    public Data Data;
    public String Message;
    public int Status;

    public CommentResponseModel.Data getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Static nested class, so instances can be recreated from a Parcel on their own.
     */
    public static class Data implements Parcelable {
        public ArrayList<Comment> Items;

        /**
         * The only constructor reads from a Parcel. Items comes back null if a null list was
         * written; otherwise each Comment is rebuilt by Comment.CREATOR.
         */
        public Data(Parcel in) {
            Items = in.createTypedArrayList(Comment.CREATOR);
        }

        public ArrayList<Comment> getItems() {
            return Items;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This must stay the only write, so that it mirrors the single read in the Parcel
            // constructor.
            dest.writeTypedList(Items);
        }
    }
}
