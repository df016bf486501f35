/*
 * Holds one speaking threshold and its id, set by the constructor or the setters with no range
 * check on grade.
 */
package com.ixdevex.uplive.model.db;

/**
 * The user grade needed to speak in a live room.
 */
public class LiveSpeakLimit {
    private Long id;
    /**
     * Plain int, so it is 0 after the no-arg constructor until setGrade runs.
     */
    private int grade;

    public LiveSpeakLimit(Long id, int grade) {
        this.id = id;
        this.grade = grade;
    }

    public LiveSpeakLimit() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
