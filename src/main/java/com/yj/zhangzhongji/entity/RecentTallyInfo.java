package com.yj.zhangzhongji.entity;

import java.io.Serializable;

/**
 * 首页-近期记账
 */
public class RecentTallyInfo implements Serializable {
}
