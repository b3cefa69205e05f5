package com.torvivo.www.net.model.bean

/**
 * One department of the shop (/api/Org/GetDeptList); nothing reads its fields yet.
 */
class DeptModel
