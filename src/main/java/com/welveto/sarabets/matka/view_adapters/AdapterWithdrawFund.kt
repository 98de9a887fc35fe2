package com.welveto.sarabets.matka.view_adapters

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.welveto.sarabets.R
import com.welveto.sarabets.ViewUtils
import com.welveto.sarabets.databinding.WithdrawFundItemviewBinding
import com.welveto.sarabets.matka.ScreenWalletPaymentReceipt
import com.welveto.sarabets.matka.molde_classes.ModelWithdrawFund

class AdapterWithdrawFund(var context: Context, var listWithdrawFund: ArrayList<ModelWithdrawFund>) : RecyclerView.Adapter<AdapterWithdrawFund.WithdrawFundViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawFundViewHolder {
        return WithdrawFundViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.withdraw_fund_itemview, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: WithdrawFundViewHolder, position: Int) {
        holder.bind(listWithdrawFund[position])
    }

    override fun getItemCount(): Int {
        return listWithdrawFund.size
    }
    inner class WithdrawFundViewHolder(var binding: WithdrawFundItemviewBinding): RecyclerView.ViewHolder(binding.root)
    {
        fun bind(positionWithdrawFund: ModelWithdrawFund)
        {

            binding.wfPaymentId.text = positionWithdrawFund.wfPaymentId
            binding.wfPaymentAmount.text = "₹"+positionWithdrawFund.wfPaymentAmount
            binding.wfPaymentDate.text = positionWithdrawFund.wfPaymentDte
            binding.wfPaymentStatus.text = positionWithdrawFund.wfPaymentStatus


            if (positionWithdrawFund.wfPaymentMethod == "2") {
                binding.wfPaymentMethod.text = "Paytm"
            } else if (positionWithdrawFund.wfPaymentMethod == "3") {
                binding.wfPaymentMethod.text = "Google Pay"
            }else if (positionWithdrawFund.wfPaymentMethod == "4") {
                binding.wfPaymentMethod.text = "PhonePe"
            } else {
                binding.wfPaymentMethod.text = ""
            }



            Log.d("TAG", positionWithdrawFund.wfPaymentStatus)
            if (positionWithdrawFund.wfPaymentStatus == "0") {
                binding.wfPaymentStatus.text = "Pending"
                binding.wfPaymentAmount.setTextColor(ContextCompat.getColor(context,R.color.red_back))
                binding.wfPaymentStatus.setTextColor(ContextCompat.getColor(context,R.color.red_back))
            } else if (positionWithdrawFund.wfPaymentStatus == "1") {
                binding.wfPaymentStatus.text = "Rejected"
                binding.wfPaymentAmount.setTextColor(ContextCompat.getColor(context,R.color.red))
                binding.wfPaymentStatus.setTextColor(ContextCompat.getColor(context,R.color.red))
            }else {
                binding.wfPaymentStatus.text = "Approved"
                binding.wfPaymentAmount.setTextColor(ContextCompat.getColor(context,R.color.green))
                binding.wfPaymentStatus.setTextColor(ContextCompat.getColor(context,R.color.green))
            }


            binding.wfCardView.setOnClickListener {

                if (positionWithdrawFund.paymentReceipt == "http://receipts.example/uploads/file/")
                {
                    ViewUtils.showSnackBar(binding.wfCardView,"No Receipt Available",context)
                }
                else
                {
                    val intent =
                        Intent(context, ScreenWalletPaymentReceipt::class.java)
                    intent.putExtra("game", positionWithdrawFund.paymentReceipt)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }

            if (positionWithdrawFund.rejectRemark == "")
            {
                binding.withdrawRemark.visibility = View.GONE
            }
            else
            {
                binding.withdrawRemark.visibility = View.VISIBLE
                binding.withdrawRemark.text = "Remark:"+positionWithdrawFund.rejectRemark
            }

        }
    }
}
