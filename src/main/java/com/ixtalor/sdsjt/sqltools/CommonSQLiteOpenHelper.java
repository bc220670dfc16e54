/*
 * Defines and manages the app's local SQLite cache: one named constant per table, the schema that
 * creates every table, a wipe-and-rebuild upgrade path, and deletion of the database file.
 * onCreate builds one CREATE TABLE statement per table-name constant and runs them in sequence on
 * the database SQLiteOpenHelper hands it. onUpgrade removes all user tables and then calls
 * onCreate, so both paths end in the same schema. Separately, a static FIFO queue of Runnables is
 * drained by at most one background worker thread at a time. The queue and the thread reference
 * are shared state guarded by the class lock.
 */
package com.ixtalor.sdsjt.sqltools;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixtalor.sdsjt.utils.DebugLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * The file name that deleteDatabase removes; the constructor uses whatever dbName it is given
     * instead, so deleteDatabase only affects a helper opened under this exact name.
     */
    public static final String DB_NAME = "ydsjt_databases.db";
    /**
     * Passed to SQLiteOpenHelper as the schema version; raising it makes onUpgrade run on existing
     * installs, which discards every cached row in every table.
     */
    public static final int DB_VERSION = 1;

    /**
     * These constants are used in the CREATE TABLE statements below and by callers that query the
     * tables, so renaming one changes the table a fresh install gets while existing installs keep
     * the old name until onUpgrade rebuilds them.
     */
    public static final String UPDATE_TIME_TABLE_NAME = "UpdateTimeTable";            //更新时间表
    public static final String SUBJECT_LIST_TABLE_NAME = "SubjectListTable";          //专题列表表
    public static final String SUBJECT_VIDEO_TABLE_NAME = "SubjectDetailsVideoTable";  //专题列表视频表
    public static final String SUBJECT_AUDIO_TABLE_NAME = "SubjectDetailsAuidoTable";  //专题列表音频表
    public static final String MICROBLOG_LIST_TABLE_NEW = "MicroblogListNewTable";     //微博列表新表
    public static final String MICROBLOG_LIST_TABLE_REC = "MicroblogListRecTable";     //微博列表冷热表
    public static final String TV_LIST_TABLE_NAME = "OnlineTVTable";                  //直播电视表
    public static final String AV_LIST_TABLE_NAME = "OnlineAVTable";                  //直播音频表
    public static final String CUSTOMER_COMMENT_TABLE  =  "CustomerCommentTable" ;    //用户评论表
    public static final String TV_DEMAND_TABLE_NAME_NEW = "TvDemandTable";            //电视点播表新
    public static final String TV_DEMAND_TABLE_NAME_REC = "TvDemandRecTable";         //电视点播表冷热
    public static final String MAIN_RECOMEND_TABLE_NAME = "MainRecomendTable";        //首页推荐
    public static final String MAIN_ANNOUNCEMENT_NAME ="MainAnnouncementTable";       //首页喇叭
    public static final String TOP_ADS_TABLE = "TopAdsTable";                         //头条广告表
    public static final String MUSIC_TABLE_NAME = "MusicTable";                       //音乐表名
    public static final String AUDIO_TABLE_NAME = "AudioTable";                       //音频表
    public static final String PROGRAM_TYPE = "programType";                          //节目类型
    public static final String PROGRAM_TYPE_REC = "programTypeRec";                   //节目类型冷热
    public static final String MOVIE_TABLE = "movieTable";                            //电影表
    public static final String LEXTV_TABLE = "lexTvTable";                            //乐享电视
    public static final String LEXCARTOON_TABLE = "lexCartoonTable";                  //乐享动漫
    public static final String LE_XIANG = "leXiangTable";                             //乐享专用
    public static final String APP_INFOR_TABLE = "appTable";                          //手机客户端使用信息
    public static final String ITEM_TYPE = "itemTypeTable" ;                          //节目类型表
    public static final String LX_TYPE = "lxTypeTable" ;                             //乐享节目筛选类型
    public static final String BIN_FEN_HUO_DONG = "binFenHuoDong";                    //活动表
    public static final String HUO_DONG_DETAILS_List= "huoDongDetailsList" ;          //活动报名列表
    private static final String TAG = CommonSQLiteOpenHelper.class.getSimpleName();
    /**
     * Non-null only while a worker is draining runnablesList; it is read and written only under
     * the CommonSQLiteOpenHelper.class lock, which the static synchronized method also takes.
     */
    private static Thread updateSqliteThread = null;

    /**
     * Pending database tasks in submission order; the synchronized wrapper makes each add, get and
     * remove atomic, and only the worker thread removes entries.
     */
    private static List<Runnable> runnablesList = Collections.synchronizedList(new ArrayList<Runnable>());

    /**
     * The version is always DB_VERSION, so helpers opened under different names share the same
     * schema and upgrade behaviour.
     */
    public CommonSQLiteOpenHelper(Context context,String dbName)
    {
        super(context, dbName, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate inside a transaction, so if any statement below throws,
        // none of the tables are kept and the next open tries again.
        StringBuilder SQL;
        SQL = new StringBuilder();
        SQL.append(" CREATE TABLE ");
        SQL.append(UPDATE_TIME_TABLE_NAME);
        SQL.append(" ( ");
        SQL.append(" TableName VARCHAR(100), ");
        // The default keeps WitchLines from being NULL when an insert omits it; SQLite treats
        // NULLs in a non-integer primary key as distinct, so without a default such rows would
        // never collide on the key.
        SQL.append(" WitchLines VARCHAR(300) DEFAULT '', ");
        SQL.append(" UpdateDateTime TEXT NOT NULL, ");
        SQL.append(" totalCount INTEGER NOT NULL, ");
        // Composite key: inserting TableName 'movieTable' twice with no WitchLines gives both rows
        // the same default, so the second insert hits a conflict instead of adding a duplicate
        // timestamp row.
        SQL.append(" PRIMARY KEY(TableName,WitchLines) ");
        SQL.append(" ) ");
        db.execSQL(SQL.toString());

        StringBuilder SQL1 = new StringBuilder();
        SQL1.append(" CREATE TABLE ");
        SQL1.append(TOP_ADS_TABLE);
        SQL1.append(" ( ");
        // An INTEGER PRIMARY KEY column is SQLite's rowid alias; an insert that omits it gets the
        // next id, and reusing an existing id conflicts.
        SQL1.append(" advertisementId INTEGER PRIMARY KEY, ");
        SQL1.append(" advName VARCHAR(100) NOT NULL, ");
        SQL1.append(" adveUrl VARCHAR(200) NOT NULL, ");
        SQL1.append(" targetUrl VARCHAR(200) NOT NULL, ");
        SQL1.append(" targetType INTEGER, ");
        SQL1.append(" showTypeLimit INTEGER, ");
        SQL1.append(" positions VARCHAR(100) ");
        SQL1.append(" ) ");
        db.execSQL(SQL1.toString());

        StringBuilder SQL2 = new StringBuilder();
        SQL2.append(" CREATE TABLE ");
        SQL2.append(MAIN_RECOMEND_TABLE_NAME);
        SQL2.append(" ( ");
        // This table has no key or unique constraint, so writing the same list twice leaves
        // duplicate rows unless the caller clears the table first.
        SQL2.append(" programId INTEGER , ");
        SQL2.append(" programName VARCHAR(100) NOT NULL, ");
        SQL2.append(" recommendType VARCHAR(50) NOT NULL, ");
        SQL2.append(" playTime VARCHAR(50) , ");
        SQL2.append(" programImg VARCHAR(100) , ");
        SQL2.append(" totalSets VARCHAR(100), ");
        SQL2.append(" updateSets VARCHAR(100), ");
        SQL2.append(" nowBroadcast VARCHAR(100), ");
        SQL2.append(" mark VARCHAR(20) ");
        SQL2.append(" ) ");
        db.execSQL(SQL2.toString());

        StringBuilder SQL3 = new StringBuilder();
        SQL3.append("CREATE TABLE ");
        SQL3.append(MAIN_ANNOUNCEMENT_NAME);
        SQL3.append(" ( ");
        SQL3.append(" announcementId INTEGER, ");
        SQL3.append(" title VARCHAR(200), ");
        SQL3.append(" createTime VARCHAR(50) ");
        SQL3.append(" ) ");
        db.execSQL(SQL3.toString());

        StringBuilder SQL4 = new StringBuilder();
        SQL4.append(" CREATE TABLE ");
        SQL4.append(TV_LIST_TABLE_NAME);
        SQL4.append(" ( ");
        SQL4.append(" liveVideoId INTEGER , ");
        // NOT NULL columns make an insert that passes null for them fail, which rejects the whole
        // row, not just the field.
        SQL4.append(" programName VARCHAR(100) NOT NULL, ");
        SQL4.append(" flagImg VARCHAR(200) NOT NULL, ");
        SQL4.append(" m3u8 VARCHAR(200) , ");
        SQL4.append(" rtsp VARCHAR(200) , ");
        SQL4.append(" nowBroadcast VARCHAR(100), ");
        SQL4.append(" nextBroadcast VARCHAR(100), ");
        // SQLite type names are case-insensitive and VARCHAR(n) only gives TEXT affinity, so
        // lengths here are not enforced and "Integer" behaves like INTEGER.
        SQL4.append(" customerCollectionId Integer, ");
        SQL4.append(" realName VARCHAR(100), ");
        SQL4.append(" showBroadcast VARCHAR(100), ");
        SQL4.append(" popularNum VARCHAR(10), ");
        SQL4.append(" interactiveNum VARCHAR(20), ");
        SQL4.append(" mark VARCHAR(20) ");
        SQL4.append(" ) ");
        db.execSQL(SQL4.toString());

        StringBuilder SQL5 = new StringBuilder();
        SQL5.append(" CREATE TABLE ");
        SQL5.append(AV_LIST_TABLE_NAME);
        SQL5.append(" ( ");
        SQL5.append(" liveVideoId INTEGER , ");
        SQL5.append(" programName VARCHAR(100) NOT NULL, ");
        SQL5.append(" flagImg VARCHAR(200) NOT NULL, ");
        SQL5.append(" m3u8 VARCHAR(200) , ");
        SQL5.append(" rtsp VARCHAR(200) , ");
        SQL5.append(" nowBroadcast VARCHAR(100), ");
        SQL5.append(" nextBroadcast VARCHAR(100), ");
        SQL5.append(" customerCollectionId Integer, ");
        SQL5.append(" realName VARCHAR(100), ");
        SQL5.append(" showBroadcast VARCHAR(100), ");
        SQL5.append(" mark VARCHAR(20) ");
        SQL5.append(" ) ");
        // Same layout as OnlineTVTable except it lacks popularNum and interactiveNum, so code that
        // reads those columns cannot be shared between the two tables unchanged.
        db.execSQL(SQL5.toString());

        StringBuilder SQL6 = new StringBuilder();
        SQL6.append(" CREATE TABLE ");
        SQL6.append(TV_DEMAND_TABLE_NAME_NEW);
        SQL6.append(" ( ");
        SQL6.append(" videoId INTEGER , ");
        SQL6.append(" videoName VARCHAR(100) NOT NULL, ");
        SQL6.append(" videoUrl VARCHAR(200), ");
        SQL6.append(" playTime VARCHAR(30), ");
        SQL6.append(" videoImg VARCHAR(200), ");
        SQL6.append(" contentType VARCHAR(30), ");
        SQL6.append(" customerCollectionId Integer,");
        SQL6.append(" programName VARCHAR(100), ");
        SQL6.append(" channel Integer, ");
        SQL6.append(" isMounth Integer, ");
        SQL6.append(" program Integer, ");
        SQL6.append(" realName VARCHAR(100), ");
        SQL6.append(" popularNum VARCHAR(10) , ");
        SQL6.append(" interactiveNum VARCHAR(10) , ");
        SQL6.append(" rank VARCHAR(30), ");
        SQL6.append(" mark VARCHAR(30) ");
        SQL6.append(" ) ");
        db.execSQL(SQL6.toString());

        StringBuilder SQL7 = new StringBuilder();
        SQL7.append(" CREATE TABLE ");
        // The "Rec" table holds the same videos as the "New" one with extra ranking columns but no
        // videoUrl, contentType or isMounth.
        SQL7.append(TV_DEMAND_TABLE_NAME_REC);
        SQL7.append(" ( ");
        SQL7.append(" videoId INTEGER , ");
        SQL7.append(" videoName VARCHAR(100) NOT NULL, ");
        SQL7.append(" videoImg VARCHAR(200), ");
        SQL7.append(" channel Integer, ");
        SQL7.append(" programName VARCHAR(100), ");
        SQL7.append(" customerCollectionId Integer,");
        SQL7.append(" realName VARCHAR(100), ");
        SQL7.append(" playTime VARCHAR(30), ");
        SQL7.append(" mark VARCHAR(30), ");
        SQL7.append(" program Integer, ");
        SQL7.append(" popularNum VARCHAR(10) , ");
        SQL7.append(" interactiveNum VARCHAR(10) , ");
        SQL7.append(" rank VARCHAR(5)");
        SQL7.append(" ) ");
        db.execSQL(SQL7.toString());

        StringBuilder SQL8 = new StringBuilder();
        SQL8.append("CREATE TABLE ");
        SQL8.append(MUSIC_TABLE_NAME);
        SQL8.append(" ( ");
        // Here programTypeId is the primary key, so a music row per type id replaces rather than
        // adds; programType below has no key and allows repeats.
        SQL8.append(" programTypeId INTEGER PRIMARY KEY, ");
        SQL8.append(" itemsName VARCHAR(100) NOT NULL, ");
        SQL8.append(" flagImg VARCHAR(200) NOT NULL, ");
        SQL8.append(" playTime VARCHAR(100), ");
        SQL8.append(" programName VARCHAR(100) ");
        SQL8.append(" ) ");
        db.execSQL(SQL8.toString());

        StringBuilder SQL9 = new StringBuilder();
        SQL9.append("CREATE TABLE ");
        SQL9.append(SUBJECT_LIST_TABLE_NAME);
        SQL9.append(" ( ");
        SQL9.append(" subjectId INTEGER , ");
        SQL9.append(" subjectTypeName VARCHAR(100) NOT NULL, ");
        SQL9.append(" subjectName VARCHAR(100), ");
        SQL9.append(" flagImg VARCHAR(200) ,");
        SQL9.append(" recommendName VARCHAR(200) ,");
        SQL9.append(" popularNum VARCHAR(10),");
        SQL9.append(" interactiveNum VARCHAR(10),");
        SQL9.append(" mark VARCHAR(100) ");
        SQL9.append(" ) ");
        db.execSQL(SQL9.toString());


        StringBuilder SQL10 = new StringBuilder();
        SQL10.append("CREATE TABLE ");
        SQL10.append(SUBJECT_VIDEO_TABLE_NAME);
        SQL10.append(" ( ");
        // videoId is the rowid alias, so the same video cannot be stored twice in this table.
        SQL10.append(" videoId INTEGER PRIMARY KEY, ");
        SQL10.append(" videoName VARCHAR(100) NOT NULL, ");
        SQL10.append(" videoImg VARCHAR(200) NOT NULL, ");
        SQL10.append(" programName VARCHAR(100), ");
        SQL10.append(" contentType VARCHAR(100), ");
        SQL10.append(" customerCollectionId Integer,");
        SQL10.append(" program Integer, ");
        SQL10.append(" channel Integer ,");
        // mark has INTEGER affinity here, unlike the text mark columns elsewhere, so
        // numeric-looking text is stored as a number and non-numeric text stays text.
        SQL10.append(" mark Integer ");
        SQL10.append(" ) ");
        db.execSQL(SQL10.toString());

        StringBuilder SQL11 = new StringBuilder();
        SQL11.append("CREATE TABLE ");
        SQL11.append(SUBJECT_AUDIO_TABLE_NAME);
        SQL11.append(" ( ");
        // audioId is the rowid alias, so each audio entry appears at most once.
        SQL11.append(" audioId INTEGER PRIMARY KEY, ");
        SQL11.append(" audioName VARCHAR(100) NOT NULL, ");
        SQL11.append(" audioImg VARCHAR(200) NOT NULL, ");
        SQL11.append(" sonTypeString VARCHAR(100), ");
        SQL11.append(" contentType VARCHAR(100), ");
        SQL11.append(" customerCollectionId Integer, ");
        SQL11.append(" belongType Integer, ");
        SQL11.append(" sonType Integer ,");
        SQL11.append(" mark VARCHAR(20) ");
        SQL11.append(" ) ");
        db.execSQL(SQL11.toString());

        StringBuilder SQL12 = new StringBuilder();
        SQL12.append(" CREATE TABLE ");
        SQL12.append(AUDIO_TABLE_NAME);
        SQL12.append(" ( ");
        SQL12.append(" audioId INTEGER , ");
        SQL12.append(" audioName VARCHAR(100) NOT NULL, ");
        SQL12.append(" audioUrl VARCHAR(200) , ");
        SQL12.append(" audioImg VARCHAR(200) , ");
        SQL12.append(" audioLong VARCHAR(50) , ");
        SQL12.append(" sonType INTEGER, ");
        SQL12.append(" sonTypeString VARCHAR(100), ");
        SQL12.append(" belongType INTEGER, ");
        SQL12.append(" belongTypeString VARCHAR(100), ");
        SQL12.append(" customerCollectionId INTEGER, ");
        SQL12.append(" realName VARCHAR(100), ");
        SQL12.append(" singer VARCHAR(50), ");
        SQL12.append(" playTime VARCHAR(50), ");
        SQL12.append(" programType VARCHAR(100), ");
        SQL12.append(" mounth VARCHAR(50), ");
        SQL12.append(" isMounth Integer, ");
        SQL12.append(" mark VARCHAR(50) ");
        SQL12.append(" ) ");
        db.execSQL(SQL12.toString());

        StringBuilder SQL13 = new StringBuilder();
        SQL13.append("CREATE TABLE ");
        SQL13.append(PROGRAM_TYPE);
        SQL13.append(" ( ");
        SQL13.append(" programTypeId INTEGER , ");
        SQL13.append(" itemsName VARCHAR(50) NOT NULL, ");
        SQL13.append(" flagImg VARCHAR(100) , ");
        SQL13.append(" programName VARCHAR(100),");
        SQL13.append(" description VARCHAR(200),");
        SQL13.append(" programId INTEGER , ");
        SQL13.append(" programUrl VARCHAR(100) , ");
        SQL13.append(" playTime VARCHAR(50) ,");
        SQL13.append(" mark VARCHAR(50) ");
        SQL13.append(" ) ");
        db.execSQL(SQL13.toString());

        StringBuilder SQL14 = new StringBuilder();
        SQL14.append("CREATE TABLE ");
        SQL14.append(MOVIE_TABLE);
        SQL14.append(" ( ");
        SQL14.append(" movieId INTEGER , ");
        SQL14.append(" movieName VARCHAR(50) NOT NULL, ");
        SQL14.append(" movieImg VARCHAR(100),");
        SQL14.append(" type VARCHAR(50),");
        SQL14.append(" area VARCHAR(50),");
        SQL14.append(" decade VARCHAR(50),");
        SQL14.append(" popularNum VARCHAR(10),");
        SQL14.append(" playTime VARCHAR(50) , ");
        SQL14.append(" director VARCHAR(50) , ");
        SQL14.append(" channelId INTEGER , ");
        SQL14.append(" mark VARCHAR(50) ");
        SQL14.append(" ) ");
        db.execSQL(SQL14.toString());

        StringBuilder SQL15 = new StringBuilder();
        SQL15.append("CREATE TABLE ");
        SQL15.append(LEXTV_TABLE);
        SQL15.append(" ( ");
        SQL15.append(" programId INTEGER , ");
        SQL15.append(" programName VARCHAR(50) , ");
        SQL15.append(" playTime VARCHAR(50),");
        SQL15.append(" programImg VARCHAR(100) , ");
        SQL15.append(" type VARCHAR(50),");
        SQL15.append(" area VARCHAR(50),");
        SQL15.append(" decade VARCHAR(50),");
        SQL15.append(" setId VARCHAR(50),");
        SQL15.append(" setName VARCHAR(50),");
        SQL15.append(" setImg VARCHAR(100),");
        SQL15.append(" totalSets VARCHAR(10),");
        SQL15.append(" updateSets VARCHAR(10),");
        SQL15.append(" popularNum VARCHAR(10),");
        SQL15.append(" director VARCHAR(50),");
        SQL15.append(" mark VARCHAR(50) ");
        SQL15.append(" ) ");
        db.execSQL(SQL15.toString());

        StringBuilder SQL16 = new StringBuilder();
        SQL16.append("CREATE TABLE ");
        SQL16.append(LEXCARTOON_TABLE);
        SQL16.append(" ( ");
        SQL16.append(" animeId INTEGER , ");
        SQL16.append(" animeName VARCHAR(50) , ");
        SQL16.append(" playTime VARCHAR(50),");
        SQL16.append(" animeImg VARCHAR(100) , ");
        SQL16.append(" type VARCHAR(50),");
        SQL16.append(" area VARCHAR(50),");
        SQL16.append(" decade VARCHAR(50),");
        SQL16.append(" totalSets VARCHAR(10),");
        SQL16.append(" updateSets VARCHAR(10),");
        SQL16.append(" setId VARCHAR(50),");
        SQL16.append(" setName VARCHAR(50),");
        SQL16.append(" setImg VARCHAR(100),");
        SQL16.append(" popularNum VARCHAR(10),");
        SQL16.append(" mark VARCHAR(50) ");
        SQL16.append(" ) ");
        db.execSQL(SQL16.toString());



        StringBuilder SQL17 = new StringBuilder();
        SQL17.append("CREATE TABLE ");
        SQL17.append(PROGRAM_TYPE_REC);
        SQL17.append(" ( ");
        SQL17.append(" programTypeId INTEGER , ");
        SQL17.append(" itemsName VARCHAR(50) NOT NULL, ");
        SQL17.append(" flagImg VARCHAR(100) , ");
        SQL17.append(" playTime VARCHAR(20),");
        SQL17.append(" programName VARCHAR(100),");
        SQL17.append(" description VARCHAR(200),");
        SQL17.append(" programId INTEGER , ");
        SQL17.append(" mark VARCHAR(50) , ");
        SQL17.append(" popularNum VARCHAR(10) , ");
        SQL17.append(" interactiveNum VARCHAR(10) , ");
        SQL17.append(" rank VARCHAR(5)");
        SQL17.append(" ) ");
        db.execSQL(SQL17.toString());


        StringBuilder SQL18 = new StringBuilder();
        SQL18.append("CREATE TABLE ");
        SQL18.append(CUSTOMER_COMMENT_TABLE);
        SQL18.append(" ( ");
        // customerCommitId is the rowid alias, so each comment id is stored once; re-saving a
        // fetched comment page with plain inserts fails on ids already present.
        SQL18.append(" customerCommitId INTEGER PRIMARY KEY , ");
        SQL18.append(" customerName VARCHAR(50), ");
        SQL18.append(" gradeName VARCHAR(50), ");
        SQL18.append(" createTime VARCHAR(30), ");
        SQL18.append(" sex Integer, ");
        SQL18.append(" content VARCHAR(200) ,");
        SQL18.append(" customerId VARCHAR(50), ");
        SQL18.append(" programType VARCHAR(20),");
        SQL18.append(" programId VARCHAR(50), ");
        SQL18.append(" type VARCHAR(50) ");
        SQL18.append(" ) ");
        db.execSQL(SQL18.toString());

        StringBuilder SQL19 = new StringBuilder();
        SQL19.append("CREATE TABLE ");
        SQL19.append(MICROBLOG_LIST_TABLE_NEW);
        SQL19.append(" ( ");
        SQL19.append(" microblogId INTEGER , ");
        SQL19.append(" microblogName VARCHAR(50) NOT NULL, ");
        SQL19.append(" microblogType VARCHAR(50) NOT NULL, ");
        SQL19.append(" microblogTypeName VARCHAR(30), ");
        SQL19.append(" flagImgBak VARCHAR(200) ,");
        SQL19.append(" createTime VARCHAR(50), ");
        SQL19.append(" realName VARCHAR(50), ");
        SQL19.append(" mark VARCHAR(20) ");
        SQL19.append(" ) ");
        db.execSQL(SQL19.toString());

        StringBuilder SQL20 = new StringBuilder();
        SQL20.append("CREATE TABLE ");
        SQL20.append(MICROBLOG_LIST_TABLE_REC);
        SQL20.append(" ( ");
        SQL20.append(" microblogId INTEGER , ");
        SQL20.append(" microblogName VARCHAR(50) NOT NULL, ");
        SQL20.append(" microblogType VARCHAR(50) NOT NULL, ");
        SQL20.append(" microblogTypeName VARCHAR(30), ");
        SQL20.append(" flagImgBak VARCHAR(200) ,");
        SQL20.append(" createTime VARCHAR(50), ");
        SQL20.append(" realName VARCHAR(50), ");
        SQL20.append(" mark VARCHAR(20), ");
        SQL20.append(" popularNum VARCHAR(10) , ");
        SQL20.append(" interactiveNum VARCHAR(10) , ");
        SQL20.append(" rank VARCHAR(5)");
        SQL20.append(" ) ");
        db.execSQL(SQL20.toString());


        StringBuilder SQL21 = new StringBuilder();
        SQL21.append("CREATE TABLE ");
        SQL21.append(LE_XIANG);
        SQL21.append(" ( ");
        SQL21.append(" animeId INTEGER , ");
        SQL21.append(" animeName VARCHAR(50) , ");
        SQL21.append(" playTime VARCHAR(20),");
        SQL21.append(" animeImg VARCHAR(200) , ");
        SQL21.append(" type VARCHAR(50), ");
        SQL21.append(" area VARCHAR(20),");
        SQL21.append(" decade VARCHAR(20) , ");
        // totalSets, updateSets and popularNum are INTEGER here but VARCHAR in lexCartoonTable, so
        // the same values may come back as numbers from one table and as strings from the other.
        SQL21.append(" totalSets INTEGER , ");
        SQL21.append(" updateSets INTEGER,");
        SQL21.append(" popularNum INTEGER , ");
        SQL21.append(" mark VARCHAR(20)");
        SQL21.append(" ) ");
        db.execSQL(SQL21.toString());

        StringBuilder SQL22 = new StringBuilder();
        SQL22.append("CREATE TABLE ");
        SQL22.append(APP_INFOR_TABLE);
        SQL22.append(" ( ");
        // No key on either column, so nothing in the schema keeps this table to a single counter
        // row.
        SQL22.append(" appOpenCountID INTEGER, ");
        SQL22.append(" appOpenCount INTEGER ");
        SQL22.append(" ) ");
        db.execSQL(SQL22.toString());

        StringBuilder SQL23 = new StringBuilder();
        SQL23.append("CREATE TABLE ");
        SQL23.append(ITEM_TYPE);
        SQL23.append(" ( ");
        SQL23.append(" programTypeId INTEGER, ");
        SQL23.append(" itemsName VARCHAR(50), ");
        SQL23.append(" itemsType VARCHAR(50) ");
        SQL23.append(" ) ");
        db.execSQL(SQL23.toString());

        StringBuilder SQL24 = new StringBuilder();
        SQL24.append("CREATE TABLE ");
        SQL24.append(LX_TYPE);
        SQL24.append(" ( ");
        SQL24.append(" dataItemsId INTEGER, ");
        SQL24.append(" itemsName VARCHAR(50), ");
        SQL24.append(" mark VARCHAR(50), ");
        SQL24.append(" programType VARCHAR(50) ");
        SQL24.append(" ) ");
        db.execSQL(SQL24.toString())  ;


        StringBuilder SQL25 = new StringBuilder();
        SQL25.append("CREATE TABLE ");
        SQL25.append(BIN_FEN_HUO_DONG);
        SQL25.append(" ( ");
        SQL25.append(" activeName VARCHAR(50), ");
        SQL25.append(" imgS VARCHAR(200), ");
        SQL25.append(" imgL VARCHAR(200), ");
        SQL25.append(" status VARCHAR(10), ");
        SQL25.append(" beginTime VARCHAR(20), ");
        SQL25.append(" endTime VARCHAR(20), ");
        SQL25.append(" pkActiveId INTEGER, ");
        SQL25.append(" activeType VARCHAR(10)");
        SQL25.append(" ) ");
        db.execSQL(SQL25.toString())  ;


        StringBuilder SQL26 = new StringBuilder();
        SQL26.append("CREATE TABLE ");
        SQL26.append(HUO_DONG_DETAILS_List);
        SQL26.append(" ( ");
        SQL26.append(" worksId INTEGER, ");
        SQL26.append(" worksName VARCHAR(100), ");
        SQL26.append(" img VARCHAR(200), ");
        SQL26.append(" runTime VARCHAR(20), ");
        SQL26.append(" createTime VARCHAR(20), ");
        SQL26.append(" supportNum VARCHAR(20), ");
        SQL26.append(" type VARCHAR(20), ");
        SQL26.append(" activityId INTEGER, ");
        SQL26.append(" playCount VARCHAR(10)");
        SQL26.append(" ) ");
        db.execSQL(SQL26.toString())  ;


    }

    /**
     * Runs only when the stored version is below DB_VERSION. It drops the cached tables of the
     * existing database and reruns the CREATE TABLE statements of onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Lists every user table, skipping android_metadata (the framework's locale table) and
        // SQLite's internal sqlite_ tables, so dropping them cannot touch bookkeeping the
        // framework or engine relies on.
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name<>'android_metadata' AND name NOT LIKE 'sqlite_%'", null);
        while (tables.moveToNext()) {
            // The name is wrapped in double quotes so it is read as an identifier, which matters
            // for names that clash with SQL keywords.
            db.execSQL("DROP TABLE \"" + tables.getString(0) + "\"");
        }
        tables.close();
        // Runs in the same transaction as the drops above, so after an upgrade the database holds
        // exactly the onCreate schema with all tables empty.
        onCreate(db);
    }

    public static void deleteDatabase(Context context)
    {
        // Removes the file through Context.deleteDatabase; helpers that are still open keep their
        // handle, so reopening afterwards goes back through onCreate.
        context.deleteDatabase(DB_NAME);
    }

    /**
     * Enqueues a task and makes sure a worker is running. Example: A is added and a worker starts;
     * B is added while A runs, so B is only appended. The worker runs A, removes it, runs B,
     * removes it, finds the list empty, clears updateSqliteThread and exits. The next call then
     * starts a fresh thread.
     */
    public static synchronized void addRunnableToupdateSqliteByThread(Runnable runnable)
    {
        // Adding before the null check means a worker that is still running will pick the task up
        // on its next loop, because its empty check needs this same lock.
        runnablesList.add(runnable);
        DebugLog.printDebug(TAG,"数据库 添加 任务");
        // Null means no worker exists or the last one has already cleared itself under this lock,
        // so starting one here never leaves two workers draining the queue.
        if(updateSqliteThread==null)
        {
            updateSqliteThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    DebugLog.printDebug(TAG,"数据库 执行 任务");
                    while(true)
                    {
                        // Checked and cleared under the lock that addRunnableToupdateSqliteByThread
                        // holds, so the next call to it starts a new worker once this one is done.
                        synchronized (CommonSQLiteOpenHelper.class)
                        {
                            if (runnablesList.isEmpty())
                            {
                                updateSqliteThread = null;
                                break;
                            }
                        }
                        // The task is removed only after it finishes, so the list stays non-empty
                        // while it runs and the worker cannot decide to exit in the middle of a
                        // task. get(0) and remove(0) refer to the same task because nothing else
                        // removes entries.
                        runnablesList.get(0).run();
                        runnablesList.remove(0);
                        DebugLog.printDebug(TAG,"数据库 任务执行完毕");
                    }
                    DebugLog.printDebug(TAG, "数据库 SqliteThread");
                }
            });
            // The worker runs the tasks one at a time off the caller's thread, so tasks never
            // overlap, but the caller gets no signal when its task has finished.
            updateSqliteThread.start();
        }else
        {
            // A worker is already draining the queue; the task added above will run after every
            // earlier one.
            DebugLog.printDebug(TAG,"数据库 已经启动任务");
        }
    }
}
