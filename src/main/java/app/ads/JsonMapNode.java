package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 映射节点。
 *
 * <p>该类是表达式树中的容器节点。</p>
 *
 * <p>评估过程中会对每个字段的表达式依次求值，并构造一个 {@link JSONObject}。</p>
 */
public final class JsonMapNode extends Expression {
    /** 子节点映射：key 为字段名，value 为字段值对应的表达式节点。 */
    public final HashMap entries= new HashMap();

    /**
     * 构造 JSON 映射节点。
     *
     * @param entries 原始字段映射
     */
    public JsonMapNode(HashMap entries) {
        for (String key : (Set<String>) entries.keySet()) {
            this.entries.put(StringPool.intern(key), (Expression) entries.get(key));
        }
    }

    /**
     * 评估 JSON 映射。
     *
     * <p>对每个字段表达式求值，并依次写入到 {@link JSONObject} 中：</p>
     * <ul>
     *   <li>若写入过程中出现 {@link JSONException}，说明字段值不符合 JSON 数据结构等要求。</li>
     * </ul>
     *
     * @param context 当前作用域上下文
     * @param handler 错误上报处理器
     * @return 包含 {@link JSONObject} 的结果容器
     */
    @Override
    public final EvalResult evaluateNode(final ScopeContext context, final AdEventHandler handler) {
        JSONObject results = new JSONObject();
        HashMap entries = this.entries;
        for (String key : (Set<String>) entries.keySet()) {
            EvalResult value = ((Expression) entries.get(key)).evaluate(context, handler);

            try {
                results.put(key, value.value);
            } catch (JSONException error) {
                String msg = ArgUtils.joinDecrypted("", "", key, new StringBuilder().append(StringFog.decrypt("", "")).append(value.value));
                throw new RequestException(handler, context, msg, error);
            }
        }
        return new EvalResult(results);
    }

    /**
     * 判断两个 JSON 映射节点是否相等。
     *
     * @param o 待比较对象
     * @return 当其他节点为 {@link JsonMapNode} 且所有子表达式及字段值相同时返回 {@code true}
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }

        JsonMapNode that = (JsonMapNode) o;
        Map entries = this.entries;
        HashMap entries1 = that.entries;
        if (entries != null) {
            return entries.equals(entries1);
        } else {
            return entries1 == null;
        }
    }

    /**
     * 计算哈希值。
     *
     * @return 哈希值
     */
    @Override
    public final int hashCode() {
        Map entries = this.entries;
        int result = 0;
        if (entries != null) {
            result = entries.hashCode();
        }
        return result;
    }

    /**
     * 将 JSON 映射节点转换为字符串表示形式。
     *
     * @return 字符串表示
     */
    @Override
    public final String toString() {
        HashMap entries = this.entries;
        if (entries.isEmpty()) {
            return StringFog.decrypt("", "");
        }

        StringBuilder sb = new StringBuilder().append(StringFog.decrypt("", ""));
        int first = 1;
        for (String key : (Set<String>) entries.keySet()) {
            if (first == 0) {
                sb.append(StringFog.decrypt("", ""));
            }
            sb.append(StringFog.decrypt("", ""))
                    .append(key)
                    .append(StringFog.decrypt("", ""))
                    .append(entries.get(key));
            first = 0;
        }

        return sb.append(StringFog.decrypt("", ""))
                .toString();
    }
}
