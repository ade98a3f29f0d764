package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * LoopNode:
 *  - Implements a classic three-part loop: initialization, condition, step.
 *  - On each iteration, runs the bodyNode as a "tracked" sub-computation.
 *  - Honors signals coming back from the body via EvalResult.locked and .marked.
 *
 * Semantics summary:
 *  - Execute initNode once (if present).
 *  - While conditionNode evaluates truthy:
 *      - Run bodyNode with "tracking" on.
 *      - If body result.locked == true  -> stop loop and return empty result.
 *      - If body result.marked == true  -> stop loop and return that marked result as-is.
 *      - Otherwise, evaluate stepNode (if present).
 *  - When loop ends naturally (condition becomes false), return an "empty" result.
 */
public final class LoopNode extends Statement {

    public final Expression initNode;       // optional, evaluated as expression
    public final Expression conditionNode;  // required, evaluated as expression
    public final Expression stepNode;       // optional, evaluated as expression
    public final Statement bodyNode;        // required, executed as a statement block (tracked)

    public LoopNode(Expression initNode,
                 Expression conditionNode,
                 Expression stepNode,
                 Statement bodyNode) {
        this.initNode = initNode;
        this.conditionNode = conditionNode;
        this.stepNode = stepNode;
        this.bodyNode = bodyNode;
    }

    @Override
    public final int priority() {
        return bodyNode.priority();
    }

    @Override
    public final int priorityFor(ScopeContext state) {
        return 0;
    }

    @Override
    public final EvalResult doRun(ScopeContext state, AdEventHandler callback) {
        // --- init (once) ---
        if (initNode != null) {
            initNode.evaluate(state, callback);
        }

        // --- main loop ---
        while (conditionNode.evaluate(state, callback).asBoolean()) {
            // Run body as a tracked block.
            final EvalResult result = bodyNode.runTracked(state, callback);

            if (result.locked) {
                // Body signaled a stop: leave the loop with an empty result.
                return new EvalResult(null);
            } else if (result.marked) {
                // Body returned a marked result: bubble it up as the loop's result.
                return result;
            }

            // Advance loop state (if a step clause exists), then re-check condition.
            if (stepNode != null) {
                stepNode.evaluate(state, callback);
            }
        }

        // Natural termination (condition was false before or after any iteration).
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;

        final LoopNode that = (LoopNode) o;

        if (initNode != null ? !initNode.equals(that.initNode) : that.initNode != null) return false;
        if (conditionNode != null ? !conditionNode.equals(that.conditionNode) : that.conditionNode != null) return false;
        if (stepNode != null ? !stepNode.equals(that.stepNode) : that.stepNode != null) return false;
        return bodyNode != null ? bodyNode.equals(that.bodyNode) : that.bodyNode == null;
    }

    @Override
    public final int hashCode() {
        int result = initNode != null ? initNode.hashCode() : 0;
        result = 31 * result + (conditionNode != null ? conditionNode.hashCode() : 0);
        result = 31 * result + (stepNode != null ? stepNode.hashCode() : 0);
        result = 31 * result + (bodyNode != null ? bodyNode.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();

        result.append(StringFog.decrypt("", ""));
        if (initNode != null) {
            result.append(initNode);
        }
        result.append(StringFog.decrypt("", ""))
                .append(conditionNode)
                .append(StringFog.decrypt("", ""));
        if (stepNode != null) {
            result.append(stepNode);
        }
        result.append(StringFog.decrypt("", ""))
                .append(bodyNode);

        return result.toString();
    }
}
