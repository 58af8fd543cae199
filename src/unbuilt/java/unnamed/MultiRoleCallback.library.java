// Library parts cut out of MultiRoleCallback.java (not built: the app calls the real libraries instead).
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

    }

    /**
     * Builds "<prefix><value> at path <path>", so ("Expected ", "a name", "$.items[0]") gives
     * "Expected a name at path $.items[0]". It is thrown as a TaggedException with tag 4.
     */
    public static void throwAtPath(String prefix, Object value, Object path)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append((Object) " at path ");
        sb.append(path);
        throw new TaggedException(sb.toString(), (byte) 4);

    /**
     * Concatenates like the other helpers, but throws a TaggedException tagged 1 instead of a
     * standard exception.
     */
    public static void throwCodedError(String prefix, Object a, Object b)
    {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        throw new TaggedException(sb.toString(), (byte) 1);
    }


    public final void onTaskCompleted(CompletedTask task)
    {
    }

    @Override
    public final Object apply(Object x)
    {
        MultiRoleCallback callback = this;
        switch (callback.kind) {
            case 4: {
                EncodableEvent event = (EncodableEvent) x;
                EventEncoder encoder = EventEncoders.DEFAULT;
                // getClass() only forces a NullPointerException here if the default encoder is
                // null.
                encoder.getClass();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // If encoding fails with IOException, the bytes written before the failure are
                // returned, possibly an empty array.
                try {
                    encoder.encode(event, out);
                } catch (IOException e) {
                }
                return out.toByteArray();
            }
            default: {
                // Any kind other than 4 treats the argument as a database and lists each transport
                // context that has at least one event. DISTINCT keeps a context with many events
                // from appearing more than once.
                SQLiteDatabase db = (SQLiteDatabase) x;
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                try {
                    ArrayList contexts = new ArrayList();
                    while (cursor.moveToNext()) {
                        ContextRecordBuilder builder = ContextRecord.newBuilder();
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = Priorities.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // The extras column holds Base64 text, decoded with flags 0. A NULL column
                        // stays null rather than becoming an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        contexts.add(builder.build());
                    }
                    return contexts;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final void onFetchComplete(TaskOutcome task)

    public final Object onReportEnqueued(TaskOutcome task)
    {
        boolean success = true;
        if (task.isSuccessful()) {
            ReportSendResult result = (ReportSendResult) task.getResult();
            CrashLogger logger = CrashLogger.INSTANCE;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + result.reportId);
            File file = result.reportFile;
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }
        return Boolean.valueOf(success);
    }

    @Override
    public final InsetsSnapshot applyInsetPadding(View view, InsetsSnapshot insets)

