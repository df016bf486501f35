/*
 * Adapts an Android SQLiteStatement to greenDAO's DatabaseStatement by forwarding each call, with
 * its arguments and result, straight to the wrapped statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;

public class SqliteStatementWrapper implements DatabaseStatement {
    private final SQLiteStatement statement;

    /**
     * The wrapper keeps no state of its own, so binding and execution rules are those of
     * SQLiteStatement, whose bind positions start at 1.
     */
    public SqliteStatementWrapper(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void bindDouble(int position, double value) {
        statement.bindDouble(position, value);
    }

    /**
     * Returns the wrapped statement itself, for callers that need Android-specific calls.
     */
    @Override
    public Object getRawStatement() {
        return statement;
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public void close() {
        // Closes the wrapped statement; neither it nor this wrapper should be used afterwards.
        statement.close();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public void bindString(int position, String value) {
        statement.bindString(position, value);
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public void bindLong(int position, long value) {
        statement.bindLong(position, value);
    }

    @Override
    public void bindBlob(int position, byte[] value) {
        statement.bindBlob(position, value);
    }

    @Override
    public void bindNull(int position) {
        statement.bindNull(position);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }
}
