package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ElementList extends Statement {
	public final ArrayList items;

	public ElementList(ArrayList items) {
		this.items = items;
	}

	private NamedLookup getName(Expression node) {
		if (node instanceof NamedLookup) {
			return (NamedLookup) node;
		}
		else if (node instanceof ElementWrapper) {
			return ((ElementWrapper) node).config;
		}
		return null;
	}

	@Override
	public final EvalResult doRun(ScopeContext scopeContext, AdEventHandler handler) {
		ArrayList items = this.items;
		int size = items.size();
		int i = 0;
		while (i < size) {
			Expression item = (Expression) items.get(i);
			i++;
		        NamedLookup namedLookup = getName(item);
			if (namedLookup != null) {
				List pathSegments = Arrays.asList(new String[]{namedLookup.path});
				if (pathSegments != null) {
					for (String segment : (List<String>) pathSegments) {
						scopeContext.vars.put(segment, null);
				 	}
			            }
			}
		        item.evaluateNode(scopeContext, handler);
		}
		return new EvalResult(null);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!super.equals(obj)) return false;
		ElementList that = (ElementList) obj;
		return items.equals(that.items);
	}

	@Override
	public final int hashCode() {
		int result = ElementList.class.hashCode() * 31;
		return items.hashCode() + result;
	}

	@Override
	public final String toString() {
		return ArgUtils.wrapString(new StringBuilder().append(StringFog.decrypt("", "")).append(TextUtils.join(StringFog.decrypt("",
			""),
				items)), "pg==\n", "napx5J3S/rc=\n");
	}

}
