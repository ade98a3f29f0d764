package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

/**
 * A "{ ... }" block: runs its statements in turn in the scope it is given, and stops at the first one that
 * returns (marked), breaks (locked) or continues (pending), handing that result on.
 */
public final class BlockNode extends Statement {

    public final ArrayList<Statement> statements;
    public final byte depth;

    public BlockNode(ArrayList<Statement> statements, byte depth) {
        this.statements = statements;
        this.depth = depth;
    }

    @Override
    public final EvalResult doRun(ScopeContext scope, AdEventHandler handler) {
        for (Statement statement : statements) {
            EvalResult result = statement.runTracked(scope, handler);
            if (result != null && (result.marked || result.locked || result.pending)) {
                return result;
            }
        }
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!super.equals(other)) {
            return false;
        }
        BlockNode node = (BlockNode) other;
        return depth == node.depth && statements.equals(node.statements);
    }

    @Override
    public final int hashCode() {
        return statements.hashCode() * 31 + depth;
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + statements + StringFog.decrypt("", "");
    }
}
