/*
 * Immutable record of a status as the server sends it (an id, a tag and a title), whose getStatus
 * maps the id to a Status constant or to null.
 */
package ru.obnovex.domain.tickets.status;

public class ServerStatus {

    public final String title;
    public final int id;
    public final String tag;

    public ServerStatus(int id, String tag, String title) {
        this.title = title;
        this.id = id;
        this.tag = tag;
    }

    public Status getStatus() {
        return Status.getById(this.id);
    }
}
