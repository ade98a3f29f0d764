package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import app.ads.z;

public final class ListMapFunction extends z {
	static {
		StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
		StringFog.decrypt(
			"",
			""
		);
	}

	public static ArrayList invokeForEachItem(AdEventHandler handler, ArrayList args) {
		List listResult = (List) getArg(args, 0, List.class);
		ExpressionNode expr = (ExpressionNode) getArg(args, 1, ExpressionNode.class);
		List subList = new ArrayList<>();
		AdEventHandler parentDelegate = handler;
		if (args.size() > 2) {
			if (hasArg(args, 2, AdEventHandler.class)) {
				parentDelegate = (AdEventHandler) getArg(args, 2, AdEventHandler.class);
				if (args.size() > 3) {
					subList = sliceFrom(3, args);
				}
			} else {
				subList = sliceFrom(2, args);
			}
		}
		ArrayList result = new ArrayList();
		for (int i = 0; i < listResult.size(); i++) {
			subList.add(0, listResult.get(i));
			result.add(expr.invoke(parentDelegate.hub, parentDelegate.hub.root, parentDelegate, subList).value);
			subList.remove(0);
		}
		return result;
	}

	public ListMapFunction(int i) {
		super(i);
	}
}
