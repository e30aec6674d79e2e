/*
 * Stores `EventBean` records in the SQLite table `event` through Room, and reads them back. Each
 * record has 40 columns. Writes go through two adapters that the constructor builds once: one
 * binds all 40 columns of a bean into an `INSERT OR ABORT`, and the other binds only `rowid` into
 * a `DELETE`. `insertAll` and `deleteData` wrap those adapters in a transaction, so a batch either
 * commits completely or rolls back. The three read methods each acquire a pooled query, run it on
 * the shared database, and resolve column positions by name. They then copy every column of each
 * row into a new bean through its setters, and finally close the cursor and release the query.
 */
package com.lordanix.toolbrary.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements `EventDao` over one `RoomDatabase` that callers pass in. The object keeps no per-call
 * state beyond its three final fields, so every method works only on the database and its
 * arguments.
 */
public final class EventDao_Impl implements EventDao {
  /**
   * Shared database handle for every method. Both adapters are bound to it, and each transaction
   * and query runs on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert statement for `event` and reuses it across calls; its `bind` fills
   * all 40 placeholders in the same order as the column list in its SQL.
   */
  private final EntityInsertionAdapter<EventBean> __insertionAdapterOfEventBean;

  /**
   * Removes rows by matching `rowid` alone, so only a bean's `rowid` value decides which row a
   * delete touches; its other fields play no part.
   */
  private final EntityDeletionOrUpdateAdapter<EventBean> __deletionAdapterOfEventBean;

  /**
   * Builds both adapters against the given database. The SQL text is only supplied through
   * `createQuery`, and each adapter is created once here and reused by every later insert or
   * delete.
   */
  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous insertion adapter whose statement text and bind order must stay in step, position
    // for position.
    this.__insertionAdapterOfEventBean = new EntityInsertionAdapter<EventBean>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholders are matched by position. Placeholder 1 is `id`, 5
        // is `eventTime`, 34 is `rowid` and 40 is `session_id`. Adding, removing or reordering a
        // column here means renumbering every `bind` call below. `OR ABORT` makes SQLite fail the
        // statement on a constraint conflict, so the insert throws instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `event` (`id`,`userId`,`eventName`,`eventValue`,`eventTime`,`className`,`advertising_id`,`af_id`,`appVersion`,`deviceModel`,`wifi`,`imei`,`osVersion`,`mediaSource`,`language`,`country`,`terminal`,`os`,`systemVersion`,`MobileInfo`,`deviceId`,`sh`,`sw`,`version`,`remark`,`accountNumber`,`appSource`,`loginStatue`,`token`,`subChannel`,`url`,`title`,`element`,`rowid`,`impressionData`,`eventParam`,`lastEventCode`,`screen_resolution`,`mobile_phone`,`session_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventBean value) {
        // The null test must come before `bindLong`, because passing a null `Long` there would
        // unbox it and throw a `NullPointerException`.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventName());
        }
        if (value.getEventValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventValue());
        }
        // `eventTime` has no null branch because the getter returns a primitive `long`; a bean
        // that never set it is stored with whatever default the bean holds.
        stmt.bindLong(5, value.getEventTime());
        if (value.getClassName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassName());
        }
        // Field and getter names keep their underscores (`advertising_id`, `af_id`), matching the
        // column names in the insert list exactly.
        if (value.getAdvertising_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdvertising_id());
        }
        if (value.getAf_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAf_id());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppVersion());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceModel());
        }
        if (value.getWifi() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWifi());
        }
        if (value.getImei() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImei());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOsVersion());
        }
        if (value.getMediaSource() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMediaSource());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLanguage());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCountry());
        }
        if (value.getTerminal() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTerminal());
        }
        if (value.getOs() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOs());
        }
        if (value.getSystemVersion() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSystemVersion());
        }
        // Placeholder 20 is the column spelled `MobileInfo` with a capital M. The read methods
        // look it up under that same spelling, so a rename must change both sides.
        if (value.getMobileInfo() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMobileInfo());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeviceId());
        }
        if (value.getSh() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSh());
        }
        if (value.getSw() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSw());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVersion());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRemark());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAccountNumber());
        }
        if (value.getAppSource() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAppSource());
        }
        if (value.getLoginStatue() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLoginStatue());
        }
        if (value.getToken() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getToken());
        }
        if (value.getSubChannel() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSubChannel());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getTitle());
        }
        if (value.getElement() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getElement());
        }
        // Placeholder 34 is the `rowid` column. It is a nullable `Long` like `id`, and it is the
        // same value the delete adapter and `getResult` match on.
        if (value.getRowid() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getRowid());
        }
        if (value.getImpressionData() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getImpressionData());
        }
        if (value.getEventParam() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getEventParam());
        }
        if (value.getLastEventCode() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLastEventCode());
        }
        if (value.getScreen_resolution() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getScreen_resolution());
        }
        if (value.getMobile_phone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getMobile_phone());
        }
        // Placeholder 40 is the last one. If the count of `?` marks and the highest index bound
        // here ever disagree, SQLite reports a bind error when the statement runs.
        if (value.getSession_id() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSession_id());
        }
      }
    };
    // Anonymous delete adapter. Its `handle` runs the `DELETE` for one bean and reports how many
    // rows the statement changed.
    this.__deletionAdapterOfEventBean = new EntityDeletionOrUpdateAdapter<EventBean>(__db) {
      @Override
      public String createQuery() {
        // Matches a single `rowid` value. If several rows share that value, all of them are
        // deleted, and the count `handle` returns includes each one.
        return "DELETE FROM `event` WHERE `rowid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventBean value) {
        // If a bean's `rowid` is null, the comparison becomes `rowid = NULL`. That comparison is
        // never true in SQL, so the delete removes nothing and reports 0.
        if (value.getRowid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowid());
        }
      }
    };
  }

  /**
   * Inserts any number of beans in one transaction. Take three beans a, b and c where b breaks a
   * constraint. Bean a is inserted, b throws because of `OR ABORT`, and c is never tried. Because
   * the success mark is never set, ending the transaction rolls back a as well. An empty argument
   * array commits an empty transaction.
   */
  @Override
  public void insertAll(final EventBean... bean) {
    // Room throws here if this blocking call runs inside a coroutine-based suspending transaction.
    // Each read and write method repeats this check before it touches the database.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the loop makes every row in the array part of one unit of
    // work, not one implicit transaction per statement.
    __db.beginTransaction();
    try {
      // The adapter binds and executes its cached statement once for each element, in array order;
      // the first failure throws out of this call.
      __insertionAdapterOfEventBean.insert(bean);
      // This mark is reached only when every insert succeeded. Without it, `endTransaction` rolls
      // the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is always ended. It commits when the
      // mark above was set and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row or rows whose `rowid` equals the bean's `rowid` and returns the number
   * removed. For example, a bean with `rowid` 12 returns 1 if such a row exists and 0 if not. A
   * null `rowid` always gives 0.
   */
  @Override
  public int deleteData(final EventBean bean) {
    // The counter starts at zero and is added to only once, since a single bean is handled; it
    // simply carries the adapter's affected-row count out of the transaction.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the bean's `rowid` and runs the `DELETE`, yielding the number of rows
      // SQLite reports as changed.
      _total +=__deletionAdapterOfEventBean.handle(bean);
      // The success mark is set before the return expression is evaluated, so the delete commits
      // when `finally` ends the transaction.
      __db.setTransactionSuccessful();
      // The `return` value is computed before the `finally` block runs. The caller therefore
      // receives the count once the transaction has been ended and committed.
      return _total;
    } finally {
      // Also runs if `handle` throws; in that case the success mark was never set and the delete
      // is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Reads every row of `event` into a new list, in the order the cursor yields them. An empty
   * table gives an empty list, never null. Each row becomes a fresh `EventBean`, filled through
   * its setters from all 40 columns.
   */
  @Override
  public List<EventBean> getAll() {
    // The query has no `ORDER BY`, so the order of the list is whatever order SQLite returns;
    // callers should not depend on it.
    final String _sql = "SELECT * FROM event";
    // Takes a pooled query object sized for zero bind arguments. It must be handed back with
    // `release`, which the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The `false` argument means the cursor is not copied before returning, so rows are read
    // straight from the live query. A `null` cancellation signal means the query cannot be
    // cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before the loop, by name, and reused for every row. If
      // a name is missing from the result set, `getColumnIndexOrThrow` throws and the `finally`
      // block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventValue");
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfAdvertisingId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertising_id");
      final int _cursorIndexOfAfId = CursorUtil.getColumnIndexOrThrow(_cursor, "af_id");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaSource");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
      // The lookup uses the capitalised spelling `MobileInfo`, the same as the insert statement;
      // the other lookups use the names exactly as they appear in the insert list.
      final int _cursorIndexOfMobileInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileInfo");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSh = CursorUtil.getColumnIndexOrThrow(_cursor, "sh");
      final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfAppSource = CursorUtil.getColumnIndexOrThrow(_cursor, "appSource");
      final int _cursorIndexOfLoginStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatue");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannel");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
      // `rowid` is looked up as an ordinary named column of `SELECT *`. Its value goes into the
      // bean, so a bean read here can be passed straight to `deleteData`.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfImpressionData = CursorUtil.getColumnIndexOrThrow(_cursor, "impressionData");
      final int _cursorIndexOfEventParam = CursorUtil.getColumnIndexOrThrow(_cursor, "eventParam");
      final int _cursorIndexOfLastEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventCode");
      final int _cursorIndexOfScreenResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_resolution");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      // The row count is used only as the starting capacity of the list; rows are added one at a
      // time in the loop below.
      final List<EventBean> _result = new ArrayList<EventBean>(_cursor.getCount());
      // A new cursor sits before the first row, so the first `moveToNext` lands on row one. The
      // loop ends when no row is left, and with zero rows it never runs.
      while(_cursor.moveToNext()) {
        final EventBean _item;
        // A fresh bean is created for each row, so no object is shared between list entries.
        _item = new EventBean();
        final Long _tmpId;
        // Every nullable column is tested with `isNull` before it is read. A NULL `id` therefore
        // stays a null `Long` in the bean instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpEventValue;
        if (_cursor.isNull(_cursorIndexOfEventValue)) {
          _tmpEventValue = null;
        } else {
          _tmpEventValue = _cursor.getString(_cursorIndexOfEventValue);
        }
        _item.setEventValue(_tmpEventValue);
        // `eventTime` is read without a null test because the bean's setter takes a primitive
        // `long`, matching the insert side, which always binds it.
        final long _tmpEventTime;
        _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
        _item.setEventTime(_tmpEventTime);
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClassName(_tmpClassName);
        final String _tmpAdvertising_id;
        if (_cursor.isNull(_cursorIndexOfAdvertisingId)) {
          _tmpAdvertising_id = null;
        } else {
          _tmpAdvertising_id = _cursor.getString(_cursorIndexOfAdvertisingId);
        }
        _item.setAdvertising_id(_tmpAdvertising_id);
        final String _tmpAf_id;
        if (_cursor.isNull(_cursorIndexOfAfId)) {
          _tmpAf_id = null;
        } else {
          _tmpAf_id = _cursor.getString(_cursorIndexOfAfId);
        }
        _item.setAf_id(_tmpAf_id);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.setDeviceModel(_tmpDeviceModel);
        final String _tmpWifi;
        if (_cursor.isNull(_cursorIndexOfWifi)) {
          _tmpWifi = null;
        } else {
          _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
        }
        _item.setWifi(_tmpWifi);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        _item.setOsVersion(_tmpOsVersion);
        final String _tmpMediaSource;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmpMediaSource = null;
        } else {
          _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
        }
        _item.setMediaSource(_tmpMediaSource);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpTerminal;
        if (_cursor.isNull(_cursorIndexOfTerminal)) {
          _tmpTerminal = null;
        } else {
          _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
        }
        _item.setTerminal(_tmpTerminal);
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
          _tmpOs = null;
        } else {
          _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        _item.setOs(_tmpOs);
        final String _tmpSystemVersion;
        if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
          _tmpSystemVersion = null;
        } else {
          _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
        }
        _item.setSystemVersion(_tmpSystemVersion);
        final String _tmpMobileInfo;
        if (_cursor.isNull(_cursorIndexOfMobileInfo)) {
          _tmpMobileInfo = null;
        } else {
          _tmpMobileInfo = _cursor.getString(_cursorIndexOfMobileInfo);
        }
        _item.setMobileInfo(_tmpMobileInfo);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpSh;
        if (_cursor.isNull(_cursorIndexOfSh)) {
          _tmpSh = null;
        } else {
          _tmpSh = _cursor.getString(_cursorIndexOfSh);
        }
        _item.setSh(_tmpSh);
        final String _tmpSw;
        if (_cursor.isNull(_cursorIndexOfSw)) {
          _tmpSw = null;
        } else {
          _tmpSw = _cursor.getString(_cursorIndexOfSw);
        }
        _item.setSw(_tmpSw);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        final String _tmpAppSource;
        if (_cursor.isNull(_cursorIndexOfAppSource)) {
          _tmpAppSource = null;
        } else {
          _tmpAppSource = _cursor.getString(_cursorIndexOfAppSource);
        }
        _item.setAppSource(_tmpAppSource);
        final String _tmpLoginStatue;
        if (_cursor.isNull(_cursorIndexOfLoginStatue)) {
          _tmpLoginStatue = null;
        } else {
          _tmpLoginStatue = _cursor.getString(_cursorIndexOfLoginStatue);
        }
        _item.setLoginStatue(_tmpLoginStatue);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpSubChannel;
        if (_cursor.isNull(_cursorIndexOfSubChannel)) {
          _tmpSubChannel = null;
        } else {
          _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
        }
        _item.setSubChannel(_tmpSubChannel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpElement;
        if (_cursor.isNull(_cursorIndexOfElement)) {
          _tmpElement = null;
        } else {
          _tmpElement = _cursor.getString(_cursorIndexOfElement);
        }
        _item.setElement(_tmpElement);
        // `rowid` is read as a nullable `Long` in the same way as `id`, so a NULL in that column
        // reaches the bean as null.
        final Long _tmpRowid;
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
        }
        _item.setRowid(_tmpRowid);
        final String _tmpImpressionData;
        if (_cursor.isNull(_cursorIndexOfImpressionData)) {
          _tmpImpressionData = null;
        } else {
          _tmpImpressionData = _cursor.getString(_cursorIndexOfImpressionData);
        }
        _item.setImpressionData(_tmpImpressionData);
        final String _tmpEventParam;
        if (_cursor.isNull(_cursorIndexOfEventParam)) {
          _tmpEventParam = null;
        } else {
          _tmpEventParam = _cursor.getString(_cursorIndexOfEventParam);
        }
        _item.setEventParam(_tmpEventParam);
        final String _tmpLastEventCode;
        if (_cursor.isNull(_cursorIndexOfLastEventCode)) {
          _tmpLastEventCode = null;
        } else {
          _tmpLastEventCode = _cursor.getString(_cursorIndexOfLastEventCode);
        }
        _item.setLastEventCode(_tmpLastEventCode);
        final String _tmpScreen_resolution;
        if (_cursor.isNull(_cursorIndexOfScreenResolution)) {
          _tmpScreen_resolution = null;
        } else {
          _tmpScreen_resolution = _cursor.getString(_cursorIndexOfScreenResolution);
        }
        _item.setScreen_resolution(_tmpScreen_resolution);
        final String _tmpMobile_phone;
        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
          _tmpMobile_phone = null;
        } else {
          _tmpMobile_phone = _cursor.getString(_cursorIndexOfMobilePhone);
        }
        _item.setMobile_phone(_tmpMobile_phone);
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSession_id(_tmpSession_id);
        // The item is added only after all 40 fields are set, so each list entry is a complete
        // copy of its row.
        _result.add(_item);
      }
      // The list is returned from inside `try`, so the `finally` block closes the cursor and
      // releases the query before the caller receives it.
      return _result;
    } finally {
      // Closing the cursor here is required because it was not copied. The beans already hold
      // their own values, so they stay usable after the cursor is closed.
      _cursor.close();
      // Returns the query object to Room's pool after the cursor is closed, so it can be reused by
      // a later query.
      _statement.release();
    }
  }

  /**
   * Looks up a single event by its `rowid` and returns it as a bean, or null when no row matches.
   * The column mapping is the same 40-field copy that `getAll` performs, applied to the first row
   * only.
   */
  @Override
  public EventBean getResult(long rowid) {
    // Filters on `rowid` through a bound parameter, so the value is never pasted into the SQL
    // text.
    final String _sql = "SELECT * FROM event where rowid=?";
    // Acquired with room for one argument, matching the single `?` in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1, so `getResult(7)` binds 7 to the only placeholder and runs `...
    // where rowid=7`.
    _statement.bindLong(_argIndex, rowid);
    __db.assertNotSuspendingTransaction();
    // Same call shape as `getAll`. The cursor is live and is closed in `finally` whether the row
    // is found or not.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The indexes are resolved before the cursor is moved. A missing column therefore throws
      // even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventValue");
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfAdvertisingId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertising_id");
      final int _cursorIndexOfAfId = CursorUtil.getColumnIndexOrThrow(_cursor, "af_id");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaSource");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
      final int _cursorIndexOfMobileInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileInfo");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSh = CursorUtil.getColumnIndexOrThrow(_cursor, "sh");
      final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfAppSource = CursorUtil.getColumnIndexOrThrow(_cursor, "appSource");
      final int _cursorIndexOfLoginStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatue");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannel");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
      // The `rowid` index lets the returned bean carry its own `rowid`, which is normally the
      // value that was passed in.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfImpressionData = CursorUtil.getColumnIndexOrThrow(_cursor, "impressionData");
      final int _cursorIndexOfEventParam = CursorUtil.getColumnIndexOrThrow(_cursor, "eventParam");
      final int _cursorIndexOfLastEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventCode");
      final int _cursorIndexOfScreenResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_resolution");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      // Declared `final` with no value here, so each branch below must assign it exactly once: a
      // filled bean or null.
      final EventBean _result;
      // `moveToFirst` reads only the first matching row. If more than one row carried the same
      // `rowid`, the others would be ignored.
      if(_cursor.moveToFirst()) {
        // One bean is created for the matched row, and all 40 setters are then called on it in
        // column order.
        _result = new EventBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.setEventName(_tmpEventName);
        final String _tmpEventValue;
        if (_cursor.isNull(_cursorIndexOfEventValue)) {
          _tmpEventValue = null;
        } else {
          _tmpEventValue = _cursor.getString(_cursorIndexOfEventValue);
        }
        _result.setEventValue(_tmpEventValue);
        // As in the list queries, `eventTime` is read without a null test because its setter takes
        // a primitive.
        final long _tmpEventTime;
        _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
        _result.setEventTime(_tmpEventTime);
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        _result.setClassName(_tmpClassName);
        final String _tmpAdvertising_id;
        if (_cursor.isNull(_cursorIndexOfAdvertisingId)) {
          _tmpAdvertising_id = null;
        } else {
          _tmpAdvertising_id = _cursor.getString(_cursorIndexOfAdvertisingId);
        }
        _result.setAdvertising_id(_tmpAdvertising_id);
        final String _tmpAf_id;
        if (_cursor.isNull(_cursorIndexOfAfId)) {
          _tmpAf_id = null;
        } else {
          _tmpAf_id = _cursor.getString(_cursorIndexOfAfId);
        }
        _result.setAf_id(_tmpAf_id);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _result.setAppVersion(_tmpAppVersion);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _result.setDeviceModel(_tmpDeviceModel);
        final String _tmpWifi;
        if (_cursor.isNull(_cursorIndexOfWifi)) {
          _tmpWifi = null;
        } else {
          _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
        }
        _result.setWifi(_tmpWifi);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _result.setImei(_tmpImei);
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        _result.setOsVersion(_tmpOsVersion);
        final String _tmpMediaSource;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmpMediaSource = null;
        } else {
          _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
        }
        _result.setMediaSource(_tmpMediaSource);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpTerminal;
        if (_cursor.isNull(_cursorIndexOfTerminal)) {
          _tmpTerminal = null;
        } else {
          _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
        }
        _result.setTerminal(_tmpTerminal);
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
          _tmpOs = null;
        } else {
          _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        _result.setOs(_tmpOs);
        final String _tmpSystemVersion;
        if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
          _tmpSystemVersion = null;
        } else {
          _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
        }
        _result.setSystemVersion(_tmpSystemVersion);
        final String _tmpMobileInfo;
        if (_cursor.isNull(_cursorIndexOfMobileInfo)) {
          _tmpMobileInfo = null;
        } else {
          _tmpMobileInfo = _cursor.getString(_cursorIndexOfMobileInfo);
        }
        _result.setMobileInfo(_tmpMobileInfo);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpSh;
        if (_cursor.isNull(_cursorIndexOfSh)) {
          _tmpSh = null;
        } else {
          _tmpSh = _cursor.getString(_cursorIndexOfSh);
        }
        _result.setSh(_tmpSh);
        final String _tmpSw;
        if (_cursor.isNull(_cursorIndexOfSw)) {
          _tmpSw = null;
        } else {
          _tmpSw = _cursor.getString(_cursorIndexOfSw);
        }
        _result.setSw(_tmpSw);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _result.setVersion(_tmpVersion);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _result.setAccountNumber(_tmpAccountNumber);
        final String _tmpAppSource;
        if (_cursor.isNull(_cursorIndexOfAppSource)) {
          _tmpAppSource = null;
        } else {
          _tmpAppSource = _cursor.getString(_cursorIndexOfAppSource);
        }
        _result.setAppSource(_tmpAppSource);
        final String _tmpLoginStatue;
        if (_cursor.isNull(_cursorIndexOfLoginStatue)) {
          _tmpLoginStatue = null;
        } else {
          _tmpLoginStatue = _cursor.getString(_cursorIndexOfLoginStatue);
        }
        _result.setLoginStatue(_tmpLoginStatue);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpSubChannel;
        if (_cursor.isNull(_cursorIndexOfSubChannel)) {
          _tmpSubChannel = null;
        } else {
          _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
        }
        _result.setSubChannel(_tmpSubChannel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpElement;
        if (_cursor.isNull(_cursorIndexOfElement)) {
          _tmpElement = null;
        } else {
          _tmpElement = _cursor.getString(_cursorIndexOfElement);
        }
        _result.setElement(_tmpElement);
        // The row's own `rowid` is copied back into the bean, so passing the result to
        // `deleteData` targets this same row.
        final Long _tmpRowid;
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
        }
        _result.setRowid(_tmpRowid);
        final String _tmpImpressionData;
        if (_cursor.isNull(_cursorIndexOfImpressionData)) {
          _tmpImpressionData = null;
        } else {
          _tmpImpressionData = _cursor.getString(_cursorIndexOfImpressionData);
        }
        _result.setImpressionData(_tmpImpressionData);
        final String _tmpEventParam;
        if (_cursor.isNull(_cursorIndexOfEventParam)) {
          _tmpEventParam = null;
        } else {
          _tmpEventParam = _cursor.getString(_cursorIndexOfEventParam);
        }
        _result.setEventParam(_tmpEventParam);
        final String _tmpLastEventCode;
        if (_cursor.isNull(_cursorIndexOfLastEventCode)) {
          _tmpLastEventCode = null;
        } else {
          _tmpLastEventCode = _cursor.getString(_cursorIndexOfLastEventCode);
        }
        _result.setLastEventCode(_tmpLastEventCode);
        final String _tmpScreen_resolution;
        if (_cursor.isNull(_cursorIndexOfScreenResolution)) {
          _tmpScreen_resolution = null;
        } else {
          _tmpScreen_resolution = _cursor.getString(_cursorIndexOfScreenResolution);
        }
        _result.setScreen_resolution(_tmpScreen_resolution);
        final String _tmpMobile_phone;
        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
          _tmpMobile_phone = null;
        } else {
          _tmpMobile_phone = _cursor.getString(_cursorIndexOfMobilePhone);
        }
        _result.setMobile_phone(_tmpMobile_phone);
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        _result.setSession_id(_tmpSession_id);
      } else {
        // An unmatched `rowid`, including one that was never inserted or was deleted already,
        // produces null, not an empty bean; callers must check for it.
        _result = null;
      }
      // Returned from inside `try`, so the cursor is closed and the query released before the
      // caller gets the bean or null.
      return _result;
    } finally {
      // Closed on every path, including when no row matched and when a column lookup threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads at most 50 rows of `event` into a list, mapping each row exactly as `getAll` does. With
   * 120 rows stored, the list has 50 entries. With 8 rows, it has all 8. An empty table yields an
   * empty list.
   */
  @Override
  public List<EventBean> getResultList() {
    // `Limit 50` caps the row count, but with no `ORDER BY` the query does not fix which 50 rows
    // are returned or in what order.
    final String _sql = "SELECT * FROM event Limit 50";
    // No bind arguments are needed because the limit is written into the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the shared database without a transaction. A concurrent writer could insert or
    // delete rows between this read and a later call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once per call. `SELECT *` returns the table's columns
      // in table order, which need not match the insert list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventValue = CursorUtil.getColumnIndexOrThrow(_cursor, "eventValue");
      final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
      final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "className");
      final int _cursorIndexOfAdvertisingId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertising_id");
      final int _cursorIndexOfAfId = CursorUtil.getColumnIndexOrThrow(_cursor, "af_id");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfWifi = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi");
      final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfMediaSource = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaSource");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfTerminal = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfSystemVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "systemVersion");
      final int _cursorIndexOfMobileInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileInfo");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSh = CursorUtil.getColumnIndexOrThrow(_cursor, "sh");
      final int _cursorIndexOfSw = CursorUtil.getColumnIndexOrThrow(_cursor, "sw");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfAppSource = CursorUtil.getColumnIndexOrThrow(_cursor, "appSource");
      final int _cursorIndexOfLoginStatue = CursorUtil.getColumnIndexOrThrow(_cursor, "loginStatue");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfSubChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "subChannel");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfElement = CursorUtil.getColumnIndexOrThrow(_cursor, "element");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfImpressionData = CursorUtil.getColumnIndexOrThrow(_cursor, "impressionData");
      final int _cursorIndexOfEventParam = CursorUtil.getColumnIndexOrThrow(_cursor, "eventParam");
      final int _cursorIndexOfLastEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventCode");
      final int _cursorIndexOfScreenResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_resolution");
      final int _cursorIndexOfMobilePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      // `getCount` here is at most 50 because of the limit, so the starting capacity never exceeds
      // 50.
      final List<EventBean> _result = new ArrayList<EventBean>(_cursor.getCount());
      // Walks the capped result from before the first row. The loop runs at most 50 times.
      while(_cursor.moveToNext()) {
        final EventBean _item;
        // Each iteration builds an independent bean, as in `getAll`, so changing one list element
        // does not affect another.
        _item = new EventBean();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpEventValue;
        if (_cursor.isNull(_cursorIndexOfEventValue)) {
          _tmpEventValue = null;
        } else {
          _tmpEventValue = _cursor.getString(_cursorIndexOfEventValue);
        }
        _item.setEventValue(_tmpEventValue);
        // The primitive `eventTime` column is again read without a null test, in keeping with the
        // insert adapter, which always binds it.
        final long _tmpEventTime;
        _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
        _item.setEventTime(_tmpEventTime);
        final String _tmpClassName;
        if (_cursor.isNull(_cursorIndexOfClassName)) {
          _tmpClassName = null;
        } else {
          _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        }
        _item.setClassName(_tmpClassName);
        final String _tmpAdvertising_id;
        if (_cursor.isNull(_cursorIndexOfAdvertisingId)) {
          _tmpAdvertising_id = null;
        } else {
          _tmpAdvertising_id = _cursor.getString(_cursorIndexOfAdvertisingId);
        }
        _item.setAdvertising_id(_tmpAdvertising_id);
        final String _tmpAf_id;
        if (_cursor.isNull(_cursorIndexOfAfId)) {
          _tmpAf_id = null;
        } else {
          _tmpAf_id = _cursor.getString(_cursorIndexOfAfId);
        }
        _item.setAf_id(_tmpAf_id);
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        _item.setAppVersion(_tmpAppVersion);
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        _item.setDeviceModel(_tmpDeviceModel);
        final String _tmpWifi;
        if (_cursor.isNull(_cursorIndexOfWifi)) {
          _tmpWifi = null;
        } else {
          _tmpWifi = _cursor.getString(_cursorIndexOfWifi);
        }
        _item.setWifi(_tmpWifi);
        final String _tmpImei;
        if (_cursor.isNull(_cursorIndexOfImei)) {
          _tmpImei = null;
        } else {
          _tmpImei = _cursor.getString(_cursorIndexOfImei);
        }
        _item.setImei(_tmpImei);
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        _item.setOsVersion(_tmpOsVersion);
        final String _tmpMediaSource;
        if (_cursor.isNull(_cursorIndexOfMediaSource)) {
          _tmpMediaSource = null;
        } else {
          _tmpMediaSource = _cursor.getString(_cursorIndexOfMediaSource);
        }
        _item.setMediaSource(_tmpMediaSource);
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpTerminal;
        if (_cursor.isNull(_cursorIndexOfTerminal)) {
          _tmpTerminal = null;
        } else {
          _tmpTerminal = _cursor.getString(_cursorIndexOfTerminal);
        }
        _item.setTerminal(_tmpTerminal);
        final String _tmpOs;
        if (_cursor.isNull(_cursorIndexOfOs)) {
          _tmpOs = null;
        } else {
          _tmpOs = _cursor.getString(_cursorIndexOfOs);
        }
        _item.setOs(_tmpOs);
        final String _tmpSystemVersion;
        if (_cursor.isNull(_cursorIndexOfSystemVersion)) {
          _tmpSystemVersion = null;
        } else {
          _tmpSystemVersion = _cursor.getString(_cursorIndexOfSystemVersion);
        }
        _item.setSystemVersion(_tmpSystemVersion);
        final String _tmpMobileInfo;
        if (_cursor.isNull(_cursorIndexOfMobileInfo)) {
          _tmpMobileInfo = null;
        } else {
          _tmpMobileInfo = _cursor.getString(_cursorIndexOfMobileInfo);
        }
        _item.setMobileInfo(_tmpMobileInfo);
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpSh;
        if (_cursor.isNull(_cursorIndexOfSh)) {
          _tmpSh = null;
        } else {
          _tmpSh = _cursor.getString(_cursorIndexOfSh);
        }
        _item.setSh(_tmpSh);
        final String _tmpSw;
        if (_cursor.isNull(_cursorIndexOfSw)) {
          _tmpSw = null;
        } else {
          _tmpSw = _cursor.getString(_cursorIndexOfSw);
        }
        _item.setSw(_tmpSw);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        _item.setAccountNumber(_tmpAccountNumber);
        final String _tmpAppSource;
        if (_cursor.isNull(_cursorIndexOfAppSource)) {
          _tmpAppSource = null;
        } else {
          _tmpAppSource = _cursor.getString(_cursorIndexOfAppSource);
        }
        _item.setAppSource(_tmpAppSource);
        final String _tmpLoginStatue;
        if (_cursor.isNull(_cursorIndexOfLoginStatue)) {
          _tmpLoginStatue = null;
        } else {
          _tmpLoginStatue = _cursor.getString(_cursorIndexOfLoginStatue);
        }
        _item.setLoginStatue(_tmpLoginStatue);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpSubChannel;
        if (_cursor.isNull(_cursorIndexOfSubChannel)) {
          _tmpSubChannel = null;
        } else {
          _tmpSubChannel = _cursor.getString(_cursorIndexOfSubChannel);
        }
        _item.setSubChannel(_tmpSubChannel);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpElement;
        if (_cursor.isNull(_cursorIndexOfElement)) {
          _tmpElement = null;
        } else {
          _tmpElement = _cursor.getString(_cursorIndexOfElement);
        }
        _item.setElement(_tmpElement);
        // `rowid` is kept on each bean so that a batch read here can be removed row by row through
        // `deleteData`.
        final Long _tmpRowid;
        if (_cursor.isNull(_cursorIndexOfRowid)) {
          _tmpRowid = null;
        } else {
          _tmpRowid = _cursor.getLong(_cursorIndexOfRowid);
        }
        _item.setRowid(_tmpRowid);
        final String _tmpImpressionData;
        if (_cursor.isNull(_cursorIndexOfImpressionData)) {
          _tmpImpressionData = null;
        } else {
          _tmpImpressionData = _cursor.getString(_cursorIndexOfImpressionData);
        }
        _item.setImpressionData(_tmpImpressionData);
        final String _tmpEventParam;
        if (_cursor.isNull(_cursorIndexOfEventParam)) {
          _tmpEventParam = null;
        } else {
          _tmpEventParam = _cursor.getString(_cursorIndexOfEventParam);
        }
        _item.setEventParam(_tmpEventParam);
        final String _tmpLastEventCode;
        if (_cursor.isNull(_cursorIndexOfLastEventCode)) {
          _tmpLastEventCode = null;
        } else {
          _tmpLastEventCode = _cursor.getString(_cursorIndexOfLastEventCode);
        }
        _item.setLastEventCode(_tmpLastEventCode);
        final String _tmpScreen_resolution;
        if (_cursor.isNull(_cursorIndexOfScreenResolution)) {
          _tmpScreen_resolution = null;
        } else {
          _tmpScreen_resolution = _cursor.getString(_cursorIndexOfScreenResolution);
        }
        _item.setScreen_resolution(_tmpScreen_resolution);
        final String _tmpMobile_phone;
        if (_cursor.isNull(_cursorIndexOfMobilePhone)) {
          _tmpMobile_phone = null;
        } else {
          _tmpMobile_phone = _cursor.getString(_cursorIndexOfMobilePhone);
        }
        _item.setMobile_phone(_tmpMobile_phone);
        final String _tmpSession_id;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSession_id = null;
        } else {
          _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSession_id(_tmpSession_id);
        // Only fully populated beans are appended; a column lookup failure before the loop means
        // no list is returned at all.
        _result.add(_item);
      }
      // The returned list holds at most 50 entries and is built before `finally` frees the cursor
      // and the query.
      return _result;
    } finally {
      // The cursor must be closed before the pooled query is released, which is the order used
      // here and in the other read methods.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports the type converters this DAO relies on: none, because every mapped field is a
   * `String`, a `Long` or a primitive `long`, all of which SQLite stores directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
