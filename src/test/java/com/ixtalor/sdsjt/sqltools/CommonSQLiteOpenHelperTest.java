/*
 * Exercises CommonSQLiteOpenHelper on Robolectric's SQLite: tables built from its public String
 * constants, key and NOT NULL rules and defaults, onUpgrade, deleteDatabase, and the static queue
 * that runs tasks off the caller's thread. The queue test shows that queued tasks run in order on
 * one worker, that the worker ends once the queue is empty, that a later task runs on a new
 * thread, and that concurrent adds lose nothing.
 */
package com.ixtalor.sdsjt.sqltools;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonSQLiteOpenHelperTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

	private static ContentValues cv(Object... kv) {
		ContentValues v = new ContentValues();
		// Every value is stored as a string; SQLite type affinity still turns "5" into an integer
		// for an integer column.
		for (int i = 0; i < kv.length; i += 2) v.put((String) kv[i], String.valueOf(kv[i + 1]));
		return v;
	}

	@Test
	public void newFileGetsAllTablesKeysAndDefaults() throws Exception {
		SQLiteDatabase db = new CommonSQLiteOpenHelper(ctx, "t.db").getWritableDatabase();
		Set<String> want = new HashSet<>(), got = new HashSet<>();
		// Every public String field except DB_NAME is taken to be a table name; all 27 tables must
		// exist, and no others.
		for (Field f : CommonSQLiteOpenHelper.class.getFields())
			if (f.getType() == String.class && !f.getName().equals("DB_NAME")) want.add((String) f.get(null));
		// android_metadata is created by Android itself, so it is left out.
		Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name<>'android_metadata'", null);
		while (c.moveToNext()) got.add(c.getString(0));
		c.close();
		assertEquals(27, want.size());
		assertEquals(want, got);

		String ads = CommonSQLiteOpenHelper.TOP_ADS_TABLE, upd = CommonSQLiteOpenHelper.UPDATE_TIME_TABLE_NAME;
		ContentValues ad = cv("advertisementId", 5, "advName", "n", "adveUrl", "u", "targetUrl", "t");
		// The insert returns 5, which shows advertisementId is used as the row id. A second insert
		// with the same id returns -1, and so does a row without advName, which means that column
		// is NOT NULL.
		assertEquals(5, db.insert(ads, null, ad));
		assertEquals(-1, db.insert(ads, null, ad));
		ContentValues noName = cv("advertisementId", 6, "adveUrl", "u", "targetUrl", "t");
		assertEquals(-1, db.insert(ads, null, noName));

		assertNotEquals(-1, db.insert(upd, null, cv("TableName", "A", "UpdateDateTime", "x", "totalCount", 1)));
		assertEquals(-1, db.insert(upd, null, cv("TableName", "A", "UpdateDateTime", "y", "totalCount", 2)));
		// TableName alone is not the key: the same table name with a different WitchLines is
		// accepted, while the repeat without WitchLines fails, and a row without totalCount is
		// refused.
		assertNotEquals(-1, db.insert(upd, null, cv("TableName", "A", "WitchLines", "w", "UpdateDateTime", "y", "totalCount", 2)));
		assertEquals(-1, db.insert(upd, null, cv("TableName", "B", "UpdateDateTime", "y")));
		// Only the first A row lacked WitchLines, so the count is 1 only if the default is the
		// empty string.
		c = db.rawQuery("SELECT count(*) FROM " + upd + " WHERE WitchLines=''", null);
		c.moveToFirst();
		assertEquals(1, c.getInt(0));
		c.close();
		db.close();
	}

	@Test
	public void upgradeOfAnExistingFileRebuildsItsTables() {
		CommonSQLiteOpenHelper helper = new CommonSQLiteOpenHelper(ctx, "up.db");
		SQLiteDatabase db = helper.getWritableDatabase();
		// Called directly on an open file; the same 27 tables must exist afterwards.
		helper.onUpgrade(db, 1, 2);
		Cursor c = db.rawQuery("SELECT count(*) FROM sqlite_master WHERE type='table' AND name<>'android_metadata'", null);
		c.moveToFirst();
		assertEquals(27, c.getInt(0));
		c.close();
		db.close();
	}

	@Test
	public void deleteDatabaseRemovesDbName() {
		new CommonSQLiteOpenHelper(ctx, CommonSQLiteOpenHelper.DB_NAME).getWritableDatabase().close();
		// other.db shows that deleteDatabase removes only the DB_NAME file.
		new CommonSQLiteOpenHelper(ctx, "other.db").getWritableDatabase().close();
		assertTrue(ctx.getDatabasePath(CommonSQLiteOpenHelper.DB_NAME).exists());
		CommonSQLiteOpenHelper.deleteDatabase(ctx);
		assertFalse(ctx.getDatabasePath(CommonSQLiteOpenHelper.DB_NAME).exists());
		assertTrue(ctx.getDatabasePath("other.db").exists());
	}

	@Test
	public void queuedTasksRunInOrderOnOneWorker() throws Exception {
		List<Object> order = Collections.synchronizedList(new ArrayList<>());
		List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
		// started signals that task 1 is running, gate holds task 1 so that 2 and 3 queue behind
		// it, and done counts all four tasks.
		CountDownLatch started = new CountDownLatch(1), gate = new CountDownLatch(1), done = new CountDownLatch(4);
		class Task implements Runnable {
			final int n;
			Task(int n) { this.n = n; }
			public void run() {
				threads.add(Thread.currentThread());
				order.add(n);
				if (n == 1) {
					started.countDown();
					try { gate.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { }
				}
				done.countDown();
			}
		}
		CommonSQLiteOpenHelper.addRunnableToupdateSqliteByThread(new Task(1));
		// Waiting for task 1 to start means tasks 2 and 3 are added while a worker is already
		// running.
		assertTrue(started.await(5, TimeUnit.SECONDS));
		CommonSQLiteOpenHelper.addRunnableToupdateSqliteByThread(new Task(2));
		CommonSQLiteOpenHelper.addRunnableToupdateSqliteByThread(new Task(3));
		gate.countDown();
		// The first recorded thread is the worker that ran task 1; once join returns with that
		// thread dead, the worker has exited after emptying the queue.
		Thread worker = threads.get(0);
		worker.join(5000);
		assertFalse(worker.isAlive());
		assertEquals(Arrays.asList(1, 2, 3), order);
		assertNotSame(Thread.currentThread(), worker);
		assertEquals(new HashSet<>(threads), Collections.singleton(worker));

		// With the first worker gone, this task must run on a new thread that is not the test's
		// own.
		CommonSQLiteOpenHelper.addRunnableToupdateSqliteByThread(new Task(4));
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertEquals(4, order.get(3));
		assertNotSame(worker, threads.get(3));
		assertNotSame(Thread.currentThread(), threads.get(3));

		// Tasks added from several threads at once each run exactly once.
		AtomicInteger ran = new AtomicInteger();
		// 4 threads × 5000 tasks = 20000, so the latch reaches 0 only if no task is dropped.
		CountDownLatch all = new CountDownLatch(20000);
		Thread[] adders = new Thread[4];
		for (int t = 0; t < adders.length; t++) {
			adders[t] = new Thread(() -> {
				for (int i = 0; i < 5000; i++) CommonSQLiteOpenHelper.addRunnableToupdateSqliteByThread(() -> { ran.incrementAndGet(); all.countDown(); });
			});
			adders[t].start();
		}
		for (Thread t : adders) t.join();
		assertTrue("tasks lost: " + all.getCount(), all.await(10, TimeUnit.SECONDS));
		// The short sleep gives any task that runs twice time to push ran past 20000.
		Thread.sleep(200);
		assertEquals(20000, ran.get());
	}
}
