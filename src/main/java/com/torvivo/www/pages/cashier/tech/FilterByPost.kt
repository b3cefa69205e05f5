/*
 * Matches items whose postName equals post.name; a null post matches all.
 */
package com.torvivo.www.pages.cashier.tech

import com.torvivo.www.net.model.bean.PostModel

internal class FilterByPost(private val post: PostModel?) : (TechItemVD) -> Boolean {
    override fun invoke(vd: TechItemVD): Boolean = post == null || post.name == vd.d.postName
}
