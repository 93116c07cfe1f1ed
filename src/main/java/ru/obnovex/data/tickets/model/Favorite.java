/*
 * Holds a pair of integer ids, a timetable id and a train id, which Gson fills from JSON keys of
 * the same names. Two instances are equal exactly when both ids match, and hashCode hashes the
 * same two ids, so equal instances hash alike.
 */
package ru.obnovex.data.tickets.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Favorite implements Serializable {
    @SerializedName("timetableId")
    int timetableId;
    @SerializedName("trainId")
    int trainId;

    public int getTimetableId() {
        return timetableId;
    }

    public void setTimetableId(int timetableId) {
        this.timetableId = timetableId;
    }

    public int getTrainId() {
        return trainId;
    }

    public void setTrainId(int trainId) {
        this.trainId = trainId;
    }

    /**
     * Zero is also the value of an int field that was never set, so a reset id reads the same as a
     * missing one.
     */
    public void resetTrainId() {
        this.trainId = 0;
    }

    public void resetTimetableId() {
        this.timetableId = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Favorite)) return false;
        Favorite favorite = (Favorite) o;
        return timetableId == favorite.timetableId &&
                trainId == favorite.trainId;
    }

    @Override
    public int hashCode() {

        return Objects.hash(timetableId, trainId);
    }
}
