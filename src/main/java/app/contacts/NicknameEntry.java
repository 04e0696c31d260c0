package app.contacts;

/** One nickname of a contact (Nickname row). */
public final class NicknameEntry {
    public final String nickname;

    public NicknameEntry(String nickname) {
        this.nickname = nickname;
    }
}
