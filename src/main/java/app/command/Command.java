package app.command;

/**
 * A back-press action that ActionTask runs for any kind it does not name.
 */
public interface Command {
    void execute();
}
