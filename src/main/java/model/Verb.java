/*
 * Holds one row of the verbs table as final strings, read once from a cursor and exposed through
 * plain getters. Every field is a String, so Java's default serialization can carry the whole
 * object between screens as an intent extra. Only the constructor touches the cursor. After that
 * the object no longer depends on the cursor, which the caller may move on or close.
 */
package model;

import android.database.Cursor;

import java.io.Serializable;

/** One irregular verb: a row of the verbs table, handed between screens as an intent extra. */
public class Verb implements Serializable {
    /**
     * Shown in the verb list by VerbAdapter and matched exactly by DatabaseHelper.query.
     */
    private final String name;
    private final String baseForm;
    private final String description;
    private final String pastParticiple;
    private final String presentParticiple;
    private final String definition;
    private final String synonym;
    private final String antonym;
    private final String usage;
    private final String note;
    private final String arabic;
    /**
     * Each of the nine tense fields from here to futurePerfect holds the column of the same name
     * in snake case.
     */
    private final String presentSimple;
    private final String presentContinuous;
    private final String presentPerfect;
    private final String pastSimple;
    private final String pastContinuous;
    private final String pastPerfect;
    private final String futureSimple;
    private final String futureContinuous;
    private final String futurePerfect;
    /**
     * Read from the french column.
     */
    private final String meaningFr;
    /**
     * The three examples come from the example_one to example_three columns.
     */
    private final String exampleOne;
    private final String exampleTwo;
    private final String exampleThree;

    /** Reads the row that the cursor stands on, column by column name. */
    public Verb(Cursor cursor) {
        name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        baseForm = cursor.getString(cursor.getColumnIndexOrThrow("base_form"));
        description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        pastParticiple = cursor.getString(cursor.getColumnIndexOrThrow("past_participle"));
        presentParticiple = cursor.getString(cursor.getColumnIndexOrThrow("present_participle"));
        definition = cursor.getString(cursor.getColumnIndexOrThrow("definition"));
        synonym = cursor.getString(cursor.getColumnIndexOrThrow("synonym"));
        antonym = cursor.getString(cursor.getColumnIndexOrThrow("antonym"));
        usage = cursor.getString(cursor.getColumnIndexOrThrow("usage"));
        note = cursor.getString(cursor.getColumnIndexOrThrow("note"));
        arabic = cursor.getString(cursor.getColumnIndexOrThrow("arabic"));
        presentSimple = cursor.getString(cursor.getColumnIndexOrThrow("present_simple"));
        presentContinuous = cursor.getString(cursor.getColumnIndexOrThrow("present_continuous"));
        presentPerfect = cursor.getString(cursor.getColumnIndexOrThrow("present_perfect"));
        pastSimple = cursor.getString(cursor.getColumnIndexOrThrow("past_simple"));
        pastContinuous = cursor.getString(cursor.getColumnIndexOrThrow("past_continuous"));
        pastPerfect = cursor.getString(cursor.getColumnIndexOrThrow("past_perfect"));
        futureSimple = cursor.getString(cursor.getColumnIndexOrThrow("future_simple"));
        futureContinuous = cursor.getString(cursor.getColumnIndexOrThrow("future_continuous"));
        futurePerfect = cursor.getString(cursor.getColumnIndexOrThrow("future_perfect"));
        meaningFr = cursor.getString(cursor.getColumnIndexOrThrow("french"));
        exampleOne = cursor.getString(cursor.getColumnIndexOrThrow("example_one"));
        exampleTwo = cursor.getString(cursor.getColumnIndexOrThrow("example_two"));
        exampleThree = cursor.getString(cursor.getColumnIndexOrThrow("example_three"));
    }

    public String getName() {
        return name;
    }

    public String getBaseForm() {
        return baseForm;
    }

    public String getDescription() {
        return description;
    }

    public String getPastParticiple() {
        return pastParticiple;
    }

    public String getPresentParticiple() {
        return presentParticiple;
    }

    public String getDefinition() {
        return definition;
    }

    public String getSynonym() {
        return synonym;
    }

    public String getAntonym() {
        return antonym;
    }

    public String getUsage() {
        return usage;
    }

    public String getNote() {
        return note;
    }

    public String getArabic() {
        return arabic;
    }

    public String getPresentSimple() {
        return presentSimple;
    }

    public String getPresentContinuous() {
        return presentContinuous;
    }

    public String getPresentPerfect() {
        return presentPerfect;
    }

    public String getPastSimple() {
        return pastSimple;
    }

    public String getPastContinuous() {
        return pastContinuous;
    }

    public String getPastPerfect() {
        return pastPerfect;
    }

    public String getFutureSimple() {
        return futureSimple;
    }

    public String getFutureContinuous() {
        return futureContinuous;
    }

    public String getFuturePerfect() {
        return futurePerfect;
    }

    public String getMeaningFr() {
        return meaningFr;
    }

    public String getExampleOne() {
        return exampleOne;
    }

    public String getExampleTwo() {
        return exampleTwo;
    }

    public String getExampleThree() {
        return exampleThree;
    }
}
