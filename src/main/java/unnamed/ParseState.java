/*
 * Holds parser settings in two groups. The three position ints and the two booleans are fixed at
 * construction, while depth, root, strict flag, mode and scope may start null and be filled in
 * later. Each setter for the second group writes only while its field is still null, so the first
 * value wins. Each getter for that group throws IllegalStateException until a value is present.
 */
package unnamed;

import freemarker.template.Version;

public class ParseState implements TemplateSettings {

    private final int startLine;
    private final int startColumn;
    private final int endColumn;

    private final boolean headless;
    private final boolean lenient;
    private Integer depth;
    private ParseRoot root;

    private Boolean strictFlag;

    private Integer mode;
    private final Version version;
    private ScopeType scope;

    /**
     * Parameters map by position: blockIndex to depth, source to root, flag to strictFlag, status
     * to mode and scopeType to scope.
     */
    public ParseState(boolean lenient, boolean headless, int startLine, int startColumn, int endColumn, Integer blockIndex, ParseRoot source, Boolean flag, Integer status, Version version, ScopeType scopeType) {
        this.startLine = startLine;
        this.startColumn = startColumn;
        this.endColumn = endColumn;
        this.headless = headless;
        this.lenient = lenient;
        this.depth = blockIndex;
        this.root = source;
        this.strictFlag = flag;
        this.mode = status;
        this.version = version;
        this.scope = scopeType;
    }

    public void setScope(ScopeType t){
        // Once a scope is set, a later call with a different one is silently ignored.
        if(scope == null) scope = t;
    }

    @Override
    public ParseRoot getSession() {
        final ParseRoot session = root;
        if(session == null) throw new IllegalStateException();
        return session;
    }

    @Override
    public boolean isEnabled() {
        final Boolean b = strictFlag;
        if(b == null) throw new IllegalStateException();
        return b;
    }

    @Override
    public boolean isRunning() {
        return headless;
    }

    @Override
    public int getTimeout() {
        final Integer timeout = mode;
        if(timeout == null) throw new IllegalStateException();
        return timeout;
    }

    @Override
    public boolean isActive() {
        return lenient;
    }

    @Override
    public int getLimit() {
        final Integer i = depth;
        if(i == null) throw new IllegalStateException();
        return i;
    }

    @Override
    public Version getVersion() {
        return version;
    }

    /**
     * getRetryCount, getPriority and getCount return startColumn, endColumn and startLine as
     * given, with no check.
     */
    @Override
    public int getRetryCount() {
        return startColumn;
    }

    @Override
    public int getPriority() {
        return endColumn;
    }

    @Override
    public ScopeType getLocale() {
        final ScopeType scopeType = scope;
        if(scopeType == null) throw new IllegalStateException();
        return scopeType;
    }

    @Override
    public int getCount() {
        return startLine;
    }

    public void setDepth(int value) {
        // Example: with blockIndex null at construction, setDepth(3) then setDepth(5) leaves
        // getLimit() at 3.
        if(depth == null) depth = value;
    }

    //* set root if null */
    public void setRoot(ParseRoot session) {
        if(root == null) root = session;
    }


    //* set strict flag if null */
    public void setStrictFlag(boolean value) {
        if(strictFlag == null) strictFlag = value;
    }

    public void setMode(int value) {
        // getTimeout reads this value.
        if(mode == null) mode = value;
    }
}
