package model;

/** One running process of the older-version background-apps list. */
public class BackgroundAppModel {
    public int pid;
    public String processName;
}
