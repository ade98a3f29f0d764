package app.ads;

import java.util.Calendar;

import app.ads.z;

public final class RecordTimestampTask extends BaseTask {
	public final Cache sink;
	public final String key;
	public final String value;

	public RecordTimestampTask(Cache sink, String key, String value) {
		this.sink = sink;
		this.key = key;
		this.value = value;
	}

	@Override
	public final void run() {
		sink.put(key, value);
		sink.put(z.formatMessage(
			new StringBuilder().append(key),
			"",
			""
		), Long.toString(Calendar.getInstance().getTimeInMillis()));
	}
}
