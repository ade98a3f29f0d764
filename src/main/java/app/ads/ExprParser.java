package app.ads;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u30fd;
import messages.MessageCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExprParser {

    public static final String keywordIf;
    public static final String keywordElse;
    public static final String keywordFor;
    public static final String keywordWhile;
    public static final String keywordReturn;
    public static final String keywordFlagZero;
    public static final String keywordFlagOne;
    public static final String blockOpen;
    public static final String keywordTry;
    public static final String keywordCatch;
    public static final String keywordEmpty;
    public static final String keywordSelf;
    public static final String keywordDeclare;

    public static final HashMap<Object, Expression> nodeCache;

    public static final HashMap<Object, Statement> stmtCache;

    public int pos = 0;
    public int tokenCount = 0;

    public byte blockDepth = 0;

    static {
        StringFog.decrypt("", "");
        keywordIf = StringFog.decrypt("", "");
        keywordElse = StringFog.decrypt("", "");
        keywordFor = StringFog.decrypt("", "");
        keywordWhile = StringFog.decrypt("", "");
        keywordReturn = StringFog.decrypt("", "");
        keywordFlagZero = StringFog.decrypt("", "");
        keywordFlagOne = StringFog.decrypt("", "");
        blockOpen = StringFog.decrypt("", "");
        keywordTry = StringFog.decrypt("", "");
        keywordCatch = StringFog.decrypt("", "");
        keywordEmpty = StringFog.decrypt("", "");
        keywordSelf = StringFog.decrypt("", "");
        keywordDeclare = StringFog.decrypt("", "");
        nodeCache = new HashMap<>();
        stmtCache = new HashMap<>();
    }

    public static String formatError(String expected, String actual, Object tokens, String context) {
        String prefix = tokens != null
                ? StringFog.decrypt("", "") + tokens
                : "";
        final StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(expected);
        sb.append(prefix);
        FogStrings.append("S7fmOUapQ6oOvOUoAvs=\n", "a9WTTWbbJsk=\n", actual, sb);
        return sb.append(context != null ? MessageCatalog.compose("", "", context) : "").toString();
    }

    public final Statement parseStatement(ArrayList<Token> tokens) {
        String text = next(tokens).text;
        switch (text.hashCode()) {
            case -934396624:
                if (text.equals(keywordReturn)) {
                    Statement returnStmt;
                    Token nextTok = peek(tokens);
                    if (nextTok.text.equals(StringFog.decrypt("", ""))) {
                        returnStmt = internStmt(new ForcedTrueResultNode(null));
                    } else {
                        Expression returnExpr = parseTernary(tokens);
                        returnStmt = internStmt(new ForcedTrueResultNode(returnExpr));
                    }
                    check(next(tokens), StringFog.decrypt("", ""),
                            returnStmt, StringFog.decrypt("", ""));
                    return returnStmt;
                }
                break;
            case -567202649:
                if (text.equals(keywordFlagOne)) {
                    expectAt(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), tokens);
                    return internStmt(new FlagNode(1));
                }
                break;
            case 59:
                if (text.equals(StringFog.decrypt("", ""))) {
                    return internStmt(new WrapperTask(null));
                }
                break;
            case 123:
                if (text.equals(blockOpen)) {
                    return parseBlock(tokens);
                }
                break;
            case 3357:
                if (text.equals(keywordIf)) {
                    expectAt(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), tokens);
                    Expression condition = parseTernary(tokens);
                    check(next(tokens), StringFog.decrypt("", ""),
                            condition, StringFog.decrypt("", ""));
                    Statement thenBranch = parseStatement(tokens);
                    Statement elseBranch = null;
                    if (pos < tokens.size() && peek(tokens).text.equals(keywordElse)) {
                        pos++;
                        elseBranch = parseStatement(tokens);
                    }
                    return internStmt(new BinaryNode(condition, thenBranch, elseBranch, blockDepth));
                }
                break;
            case 101577:
                if (text.equals(keywordFor)) {
                    expectAt(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), tokens);
                    String initEnd = StringFog.decrypt("", "");
                    Expression forInit = null;
                    if (!peek(tokens).text.equals(initEnd)) {
                        forInit = parseTernary(tokens);
                        check(next(tokens), initEnd,
                                forInit, MessageCatalog.compose("", "", initEnd));
                    } else {
                        pos++;
                    }
                    Expression forCond = parseTernary(tokens);
                    check(next(tokens), StringFog.decrypt("", ""),
                            forCond, StringFog.decrypt("", ""));
                    String incrEnd = StringFog.decrypt("", "");
                    Expression forIncr = null;
                    if (!peek(tokens).text.equals(incrEnd)) {
                        forIncr = parseTernary(tokens);
                        check(next(tokens), incrEnd,
                                forIncr, MessageCatalog.compose("", "", incrEnd));
                    } else {
                        pos++;
                    }
                    Statement forBody = parseStatement(tokens);
                    return internStmt(new LoopNode(forInit, forCond, forIncr, forBody));
                }
                break;
            case 115131:
                if (text.equals(keywordTry)) {
                    expectAt(blockOpen,
                            StringFog.decrypt("", ""), tokens);
                    final BlockNode tryBlock = parseBlock(tokens);
                    expectAt(keywordCatch,
                            StringFog.decrypt("", ""), tokens);
                    expectAt(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), tokens);
                    Token catchIdent = next(tokens);
                    if (!catchIdent.type.equals(TokenType.IDENTIFIER)) {
                        fail(formatError(TokenType.IDENTIFIER.toString(), catchIdent.type.toString(), tryBlock,
                                StringFog.decrypt("", "")));
                    }
                    final NamedLookup catchVar = (NamedLookup) internExpr(new NamedLookup(catchIdent.text));
                    expectAt(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), tokens);
                    expectAt(blockOpen,
                            StringFog.decrypt("", ""), tokens);
                    final BlockNode catchBlock = parseBlock(tokens);
                    return internStmt(new TryCatchChain(tryBlock, catchBlock, catchVar));
                }
                break;
            case 116519:
                if (text.equals(keywordDeclare)) {
                    ArrayList<Expression> expressions = parseList(tokens, StringFog.decrypt("", ""),
                            new ExpressionReader(this));
                    return internStmt(new ElementList(expressions));
                }
                break;
            case 94001407:
                if (text.equals(keywordFlagZero)) {
                    expectAt(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), tokens);
                    return internStmt(new FlagNode(0));
                }
                break;
            case 113101617:
                if (text.equals(keywordWhile)) {
                    expectAt(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), tokens);
                    Expression whileCond = parseTernary(tokens);
                    expectAt(StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""), tokens);
                    Statement whileBody = parseStatement(tokens);
                    return internStmt(new ConditionalFilterChain(whileCond, whileBody));
                }
                break;
            default:
                break;
        }
        pos--;
        final Expression expr = parseTernary(tokens);
        check(next(tokens), StringFog.decrypt("", ""),
                expr, StringFog.decrypt("", ""));
        return internStmt(new WrapperTask(expr));
    }

    public final Expression parseTernary(ArrayList<Token> tokens) {
        final Expression condition = parseLogical(tokens);
        if (pos >= tokens.size()) {
            return condition;
        }
        Token token = peek(tokens);
        if (!token.text.equals(StringFog.decrypt("", ""))) {
            return condition;
        }
        pos++;
        Expression trueExpr = parseTernary(tokens);
        check(next(tokens), StringFog.decrypt("", ""),
                trueExpr, StringFog.decrypt("", ""));
        Expression falseExpr = parseTernary(tokens);
        return internExpr(new ConditionalExpr(condition, trueExpr, falseExpr));
    }

    public final Expression parseLogical(ArrayList<Token> tokens) {
        Expression left = parseComparison(tokens);
        if (pos >= tokens.size()) {
            return left;
        }
        Token token = next(tokens);
        String text = token.text;
        int matchType = -1;
        switch (text.hashCode()) {
            case 1216:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 0;
                    break;
                }
                break;
            case 3968:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 1;
                    break;
                }
                break;
        }
        switch (matchType) {
            case 0:
                left = internExpr(new LogicalNode(left, parseLogical(tokens), 0));
                break;
            case 1:
                left = internExpr(new LogicalNode(left, parseLogical(tokens), 2));
                break;
            default:
                pos--;
        }
        return left;
    }

    public final Expression parseComparison(ArrayList<Token> tokens) {
        Expression left = parseAdditive(tokens);
        if (pos >= tokens.size()) {
            return left;
        }
        String text = next(tokens).text;
        int matchType = -1;
        switch (text.hashCode()) {
            case 60:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 3;
                    break;
                }
                break;
            case 62:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 2;
                    break;
                }
                break;
            case 1084:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 0;
                    break;
                }
                break;
            case 1921:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 4;
                    break;
                }
                break;
            case 1952:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 5;
                    break;
                }
                break;
            case 1983:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 1;
                    break;
                }
                break;
        }
        switch (matchType) {
            case 0:
                left = internExpr(new ShiftNode(left, parseComparison(tokens), 0));
                break;
            case 1:
                left = internExpr(new ComparatorRule(left, parseComparison(tokens), 1));
                break;
            case 2:
                left = internExpr(new ComparatorRule(left, parseComparison(tokens), 2));
                break;
            case 3:
                left = internExpr(new ComparatorRule(left, parseComparison(tokens), 3));
                break;
            case 4:
                left = internExpr(new ComparatorRule(left, parseComparison(tokens), 0));
                break;
            case 5:
                left = internExpr(new ShiftNode(left, parseComparison(tokens), 1));
                break;
            default:
                pos--;
        }
        return left;
    }

    public final Expression parseAdditive(ArrayList<Token> tokens) {
        Expression left = parseMultiplicative(tokens);
        while (pos < tokens.size()) {
        String text = next(tokens).text;
        int matchType = -1;
        switch (text.hashCode()) {
            case 1440:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 2;
                    break;
                }
                break;
            case 43:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 0;
                    break;
                }
                break;
            case 45:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 1;
                    break;
                }
                break;
            case 1376:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 3;
                    break;
                }
                break;
        }
        switch (matchType) {
            case 0:
                left = internExpr(new LogicalNode(left, parseMultiplicative(tokens), 1));
                break;
            case 1:
                left = internExpr(new NumberOperator(left, parseMultiplicative(tokens), 2));
                break;
            case 2:
            case 3:
                left = postfixLastOperand(left, matchType);
                break;
            default:
                pos--;
                return left;
        }
        }
        return left;
    }

    // "a + b--" steps b, as it did when the right side of "+" and "-" was parsed on its own
    public static Expression postfixLastOperand(Expression left, int matchType) {
        if (left instanceof LogicalNode && ((LogicalNode) left).kind == 1) {
            LogicalNode sum = (LogicalNode) left;
            return internExpr(new LogicalNode(sum.left, postfixLastOperand(sum.right, matchType), 1));
        }
        if (left instanceof NumberOperator && ((NumberOperator) left).operator == 2) {
            NumberOperator difference = (NumberOperator) left;
            return internExpr(new NumberOperator(difference.left, postfixLastOperand(difference.right, matchType), 2));
        }
        return internExpr(matchType == 2 ? new PostfixWrapper((NamedLookup) left) : new CountingWrapper((NamedLookup) left));
    }

    public final Expression parseMultiplicative(ArrayList<Token> tokens) {
        Expression left = parsePostfix(tokens);
        while (pos < tokens.size()) {
        String text = next(tokens).text;
        int matchType = -1;
        switch (text.hashCode()) {
            case 47:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 1;
                    break;
                }
                break;
            case 42:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 0;
                    break;
                }
                break;
            case 37:
                if (text.equals(StringFog.decrypt("", ""))) {
                    matchType = 2;
                    break;
                }
                break;
        }
        switch (matchType) {
            case 0:
                left = internExpr(new NumberOperator(left, parsePostfix(tokens), 0));
                break;
            case 1:
                left = internExpr(new NumberOperator(left, parsePostfix(tokens), 3));
                break;
            case 2:
                left = internExpr(new NumberOperator(left, parsePostfix(tokens), 1));
                break;
            default:
                pos--;
                return left;
        }
        }
        return left;
    }

    public final Expression parsePostfix(ArrayList<Token> token) {
        Expression result = parsePrimary(token);
        while (pos < token.size()) {
            final String op = next(token).text;
            int type = -1;
            switch (op.hashCode()) {
                case 46:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        type = 0;
                    }
                    break;
                case 91:
                    if (op.equals(StringFog.decrypt("", ""))) {
                        type = 1;
                    }
                    break;
            }
            switch (type) {
                case 0:
                    result = parseSuffix(result, token);
                    break;
                case 1:
                    Expression index = parseTernary(token);
                    check(next(token), StringFog.decrypt("", ""), index,
                            StringFog.decrypt("", ""));
                    Token colon = next(token);
                    if (colon.text.equals(StringFog.decrypt("", ""))) {
                        Expression end = parseTernary(token);
                        result = internExpr(new SliceNode(result, index, end));
                    } else {
                        this.pos--;
                        result = internExpr(new IndexNode(result, index));
                    }
                    break;
                default:
                    pos--;
                    return result;
            }
        }
        return result;
    }

    public final Expression parseSuffix(Expression receiver, ArrayList<Token> token) {
        Token id = next(token);
        if (id.type != TokenType.IDENTIFIER) {
            throw new CodedException(StringFog.decrypt("", "") + id,
                    null,
                    tokenCount);
        }
        final String name = id.text;
        ArrayList<Expression> args = null;
        Token next = next(token);
        if (next.text.equals(StringFog.decrypt("", ""))) {
            args = parseList(token, StringFog.decrypt("", ""), new CallbackAdapter(this, 22));
            check(next(token), StringFog.decrypt("", ""),
                    args, StringFog.decrypt("", ""));
        } else if (!next.text.equals(StringFog.decrypt("", ""))) {
            pos--;
            return internExpr(new PropertyAccessNode(receiver, name));
        }
        final ArrayList<Expression> keys = parseList(token,
                StringFog.decrypt("", ""),
                new ExpressionReader(this));
        return internExpr(new ReflectiveMethodCall(receiver, name, args, keys));
    }

    public final Expression parsePrimary(ArrayList<Token> token) {
        Token next = next(token);
        TokenType type = next.type;
        int matchType = -1;
        if (type == TokenType.IDENTIFIER) {
            String id = next.text;
            String following = next(token).text;
            switch (following.hashCode()) {
                case 40:
                    if (following.equals(StringFog.decrypt("", ""))) {
                        matchType = 1;
                    }
                    break;
                case 61:
                    if (following.equals(StringFog.decrypt("", ""))) {
                        matchType = 0;
                    }
                    break;
            }
            if (matchType == 0) {
                final NamedLookup assigned = (NamedLookup) internExpr(new NamedLookup(id));
                final Expression expr = parseTernary(token);
                return internExpr(new ElementWrapper(assigned, expr));
            }
            if (matchType == 1) {
                ArrayList<Expression> arg = parseList(token,
                        StringFog.decrypt("", ""),
                        new ExpressionReader(this));
                return internExpr(new FunctionCall(id, arg));
            }
            --pos;
            return internExpr(new NamedLookup(id));
        }

        if (type == TokenType.STRING || type == TokenType.INTEGER || type == TokenType.DECIMAL || type == TokenType.BOOLEAN) {
            if (type == TokenType.INTEGER) {
                try {
                    Integer literal = Integer.parseInt(next.text);
                    return internExpr(new ConstantExpression(literal, 1));
                } catch (Exception e) {
                    try {
                        Long literal = Long.parseLong(next.text);
                        return internExpr(new ConstantExpression(literal, 2));
                    } catch (Exception ignore) {
                    }
                }
            } else {
                if (type == TokenType.DECIMAL) {
                    Double literal = Double.parseDouble(next.text);
                    return internExpr(new ConstantExpression(literal, 3));
                }
                if (type == TokenType.BOOLEAN) {
                    Boolean literal = Boolean.parseBoolean(next.text);
                    return internExpr(new ConstantExpression(literal, 0));
                }
            }
            // string literals and integers too large for a long
            return internExpr(new ConstantExpression(StringPool.intern(next.text), 4));
        }

        if (type == TokenType.SYMBOL) {
            String id = next.text;
            return internExpr(new IdentifierNode(id));
        }

        if (type == TokenType.KEYWORD) {
            final String keyword = next.text;
            switch (keyword.hashCode()) {
                case 3392903:
                    if (keyword.equals(keywordEmpty)) {
                        matchType = 0;
                    }
                    break;
                case 109801339:
                    if (keyword.equals(keywordSelf)) {
                        matchType = 1;
                    }
                    break;
            }
            if (matchType == 0) {
                // takes the class lock before reading the shared instance
                synchronized (EmptyNode.class) {
                }
                return EmptyNode.INSTANCE;
            }
            if (matchType == 1) {
                check(next(token), StringFog.decrypt("", ""),
                        next, StringFog.decrypt("", ""));
                return parseSuffix(internExpr(new NamedLookup(keywordSelf)), token);
            }
            return null;
        }

        if (type != TokenType.PUNCTUATION) {
            throw new CodedException(StringFog.decrypt("", "") + next, null, tokenCount);
        }

        String bracket = next.text;
        switch (bracket.hashCode()) {
            case 33:
                if (bracket.equals(StringFog.decrypt("", ""))) {
                    return internExpr(new NotNode(parsePostfix(token)));
                }
                break;
            case 40:
                if (bracket.equals(StringFog.decrypt("", ""))) {
                    final Expression expr = parseTernary(token);
                    final Expression negate = internExpr(new DelegatingFilter(expr));
                    check(next(token), StringFog.decrypt("", ""),
                            negate, StringFog.decrypt("", ""));
                    return negate;
                }
                break;
            case 45:
                if (bracket.equals(StringFog.decrypt("", ""))) {
                    return internExpr(new NumberOperator(
                            internExpr(new ConstantExpression(0, 1)),
                            parsePrimary(token), 2));
                }
                break;
            case 91:
                if (bracket.equals(StringFog.decrypt("", ""))) {
                    ArrayList<Expression> elements = parseList(token,
                            StringFog.decrypt("", ""),
                            new ExpressionReader(this));
                    return internExpr(new CompositeLookup(elements));
                }
                break;
            case 123:
                if (bracket.equals(blockOpen)) {
                    HashMap<String, Expression> entries = new HashMap<>();
                    for (Object item : parseList(token,
                            StringFog.decrypt("", ""),
                            new MapEntryReader(this, 22))) {
                        Pair entry = (Pair) item;
                        entries.put((String) entry.first, (Expression) entry.second);
                    }
                    return internExpr(new JsonMapNode(entries));
                }
                break;
        }
        throw new CodedException(StringFog.decrypt("", "") + next.text, null, tokenCount);
    }

    public static Statement internStmt(Statement node) {
        Statement cached = stmtCache.get(node);
        if (cached == null) {
            stmtCache.put(node, node);
            return node;
        }
        return cached;
    }

    public static Expression internExpr(Expression expr) {
        Expression cached = nodeCache.get(expr);
        if (cached == null) {
            nodeCache.put(expr, expr);
            return expr;
        }
        return cached;
    }

    public final BlockNode parseBlock(ArrayList<Token> tokens) {
        final ArrayList<Statement> statements = new ArrayList<>();
        byte depth = ++blockDepth;
        Token token = peek(tokens);
        while (!token.text.equals(StringFog.decrypt("", ""))) {
            ++tokenCount;
            final Statement astStatement = parseStatement(tokens);
            statements.add(astStatement);
            token = peek(tokens);
        }
        ++pos;
        ++tokenCount;
        --blockDepth;
        return (BlockNode) internStmt(new BlockNode(statements, depth));
    }

    public final ArrayList parseList(ArrayList<Token> token, String end, u30fd reader) {
        ArrayList list = new ArrayList<>();
        if (!next(token).text.equals(end)) {
            pos--;
            list.add(reader.d(token));
            Token current = next(token);
            while (current.text.equals(StringFog.decrypt("", ""))) {
                list.add(reader.d(token));
                current = next(token);
            }
            StringBuilder sb = new StringBuilder();
            FogStrings.append("NglNZ+fVba8vDFozoshh4C0JSnvngQ==\n", "WmA+E8emBcA=\n", end, sb);
            check(current, end, list, FogStrings.build(sb, "", ""));
        }
        return list;
    }

    public final void expectAt(String expect, String context, ArrayList<Token> tokens) {
        check(next(tokens), expect, null, context);
    }

    public final void check(Token token, String expect, Object tokens, String context) {
        if (!token.text.equals(expect)) {
            StringBuilder sb = new StringBuilder();
            FogStrings.append("rw==\n", "iKnt4UmEusY=\n", expect, sb);
            fail(formatError(
                    FogStrings.build(sb, "", ""),
                    FogStrings.build(new StringBuilder().append(StringFog.decrypt("", "")).append(token.text),
                            "", ""),
                    tokens,
                    context));
        }
    }

    public final void fail(String message) {
        throw new CodedException(message, null, tokenCount);
    }

    public final Token next(List tokens) {
        Token result;
        try {
            if (pos >= tokens.size())
                throw new CodedException(StringFog.decrypt("", ""),
                        null,
                        tokenCount);
            result = (Token) tokens.get(pos++);
        } catch (Exception e) {
            throw new CodedException(StringFog.decrypt("", ""),
                    e,
                    tokenCount);
        }
        return result;
    }

    public final Token peek(ArrayList<Token> tokens) {
        Token result;
        try {
            result = pos < tokens.size()
                    ? tokens.get(pos)
                    : null;
        } catch (Exception e) {
            throw new CodedException(StringFog.decrypt("", ""),
                    e,
                    tokenCount);
        }
        return result;
    }
}
