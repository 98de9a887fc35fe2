/*
 * Each transaction is bound in the inner holder from wallet_trn_itemview. trType decides both the
 * sign in front of the rupee symbol and the amount's colour, and both come from the one credit
 * flag, so sign and colour always agree.
 */
package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welveto.sarabets.R
import com.welveto.sarabets.databinding.WalletTrnItemviewBinding
import com.welveto.sarabets.matka.molde_classes.ModelWalletTrn

/** Passbook rows: note, date and amount; credits (trType "1") in green with "+", debits in red with "-". */
class AdapterWalletTrn(var context: Context, var walletTrnList: ArrayList<ModelWalletTrn>) :
    RecyclerView.Adapter<AdapterWalletTrn.WalletTrnViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletTrnViewHolder {
        return WalletTrnViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.wallet_trn_itemview, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WalletTrnViewHolder, position: Int) {
        holder.bind(walletTrnList[position])
    }

    override fun getItemCount(): Int = walletTrnList.size

    inner class WalletTrnViewHolder(var binding: WalletTrnItemviewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(trn: ModelWalletTrn) {
            // Any trType other than exactly "1", including an unknown code, is shown as a debit.
            val credit = trn.trType == "1"
            binding.trnNote.text = trn.trNote
            binding.trnDate.text = trn.insertDate
            // Example: trType "1" with amount 250 shows "+ ₹250" in green, while trType "2" with
            // the same amount shows "- ₹250" in red.
            binding.trnAmount.text = (if (credit) "+ ₹" else "- ₹") + trn.amount
            binding.trnAmount.setTextColor(ContextCompat.getColor(context, if (credit) R.color.green else R.color.red))
        }
    }
}
