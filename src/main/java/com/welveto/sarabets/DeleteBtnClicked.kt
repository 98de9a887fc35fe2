/*
 * Defines one callback that receives a row position, the backing ModelPlayGame list and that row's
 * generated view binding.
 */
package com.welveto.sarabets

import com.welveto.sarabets.databinding.PlayGameItemviewBinding
import com.welveto.sarabets.matka.molde_classes.ModelPlayGame
import java.util.ArrayList

interface DeleteBtnClicked {
    fun deleteItemClicked(playGamePosition: Int, listPlayGame: ArrayList<ModelPlayGame>, binding: PlayGameItemviewBinding)
}
