package event;

/**
 * Posted on the event bus when a download task is added for a game.
 */
public class NewTaskEvent {
    public final int gameId;

    public NewTaskEvent(int gameId) {
        this.gameId = gameId;
    }
}
