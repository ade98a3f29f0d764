package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class TimestampedEntry implements Comparable {
	public final Envelope holder;

	public TimestampedEntry(Envelope holder) {
		this.holder = holder;
	}

	@Override
	public final int compareTo(Object other) {
		TimestampedEntry that = (TimestampedEntry) other;
		JSONObject data;
		synchronized (this) {
			data = holder.data;
		}
		long ts1 = data.optLong(StringFog.decrypt(
			"",
			""
		));
		JSONObject thatData;
		synchronized (that) {
			thatData = that.holder.data;
		}
		long ts2 = thatData.optLong(StringFog.decrypt(
			"",
			""
		));
		if (ts1 < ts2)
			return -1;
		else if (ts1 > ts2)
			return 1;
		else {
			JSONObject data2;
			synchronized (this) {
				data2 = holder.data;
			}
			int count1 = data2.optInt(StringFog.decrypt(
				"",
				""
			));
			JSONObject thatData2;
			synchronized (that) {
				thatData2 = that.holder.data;
			}
			int count2 = thatData2.optInt(StringFog.decrypt(
				"",
				""
			));
			if (count1 < count2)
				return -1;
			else if (count1 == count2)
				return 0;
			else
				return 1;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		else if (obj == null)
			return false;
		else if (TimestampedEntry.class != obj.getClass())
			return false;
		else {
			TimestampedEntry entry = (TimestampedEntry) obj;
			return holder.uuid.equals(entry.holder.uuid);
		}
	}

	@Override
	public final int hashCode() {
		int hash = 0;
		synchronized (this) {
			if (holder.data != null)
				hash = holder.data.hashCode();
		}
		return hash;
	}

	@Override
	public final String toString() {
		JSONObject data;
		synchronized (this) {
			data = holder.data;
		}
		return data.toString();
	}
}
