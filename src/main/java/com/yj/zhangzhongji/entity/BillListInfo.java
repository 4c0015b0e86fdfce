package com.yj.zhangzhongji.entity;

import java.io.Serializable;

/**
 * 账目列表
 */
public class BillListInfo implements Serializable {
}
