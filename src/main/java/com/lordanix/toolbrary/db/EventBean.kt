package com.lordanix.toolbrary.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "event")
class EventBean {
    /**
     * Not autoGenerate: a null rowid on insert lets SQLite assign the next id, while a repeated
     * rowid makes insertAll fail.
     */
    @PrimaryKey
    var rowid: Long? = null
    var id: Long? = null
    var element: String? = null// 事件发生的元素，如 PAY, LOGIN
    var eventName: String? = null // 事件名称
    var className: String? = null // 页面名称
    var userId: String? = null // 用户id
    var deviceId: String? = null// 设备id
    var eventParam: String? = null // 事件参数
    var eventValue: String? = null //事件参数
    /**
     * Epoch milliseconds from System.currentTimeMillis() when built by createEventBean; stays 0
     * otherwise.
     */
    var eventTime: Long = 0L
    var remark: String? = null // 预留字段
    var af_id: String? = null // 预留字段
    var wifi: String? = null // 预留字段
    var mobile_phone: String? = null// 品牌
    var os: String? = null // 保留字段
    var osVersion: String? = null
    var sh: String? = null
    var sw: String? = null
    var screen_resolution: String? = null
    var advertising_id: String? = null
    var systemVersion: String? = null// 系统版本
    var appVersion: String? = null // APP 版本
    var country: String? = null // 国家
    var language: String? = null // 语言
    var mediaSource: String? = null // 家渠道
    var subChannel: String? = null // 子渠道
    var title: String? = null// 广告名称
    var version: String? = null
    var imei: String? = null
    var loginStatue: String? = null// 0 是未登录，1是登录
    var accountNumber: String? = null // 本地Account号码
    var terminal: String? = null// 终端 APP_ANDROID
    /**
     * createEventBean fills this with the event time in milliseconds, as text.
     */
    var url: String? = null// 预留字段
    var impressionData: String? = null // 广告数据
    var session_id: String? = null// 会话id
    var token: String? = null
    var appSource: String? = null // APP包名
    var lastEventCode: String? = null// 上一个事件埋点
    var MobileInfo: String? = null// (WIFI, 4G, 3G, 2G)
}
