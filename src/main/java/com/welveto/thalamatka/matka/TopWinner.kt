package com.welveto.thalamatka.matka

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welveto.sarabets.R
import com.welveto.sarabets.matka.molde_classes.ModelDashboardGame
import com.welveto.thalamatka.matka.adapters.AdapterTopWinner
import com.welveto.thalamatka.matka.molde_classes.ModelTopWinner

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TopWinner : AppCompatActivity() {

    private lateinit var recyclerWinner: RecyclerView
    private lateinit var ivPlayGameBack: ImageView
    private lateinit var winnerAdapter: AdapterTopWinner
    private val winnerList = ArrayList<ModelTopWinner>()
    private var gameList = ArrayList<ModelDashboardGame>()
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top_winner)
        ivPlayGameBack = findViewById(R.id.ivPlayGameBack)
        ivPlayGameBack.setOnClickListener { finish() }

        gameList = try {
            intent?.getSerializableExtra("gameList") as? ArrayList<ModelDashboardGame> ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }

        recyclerWinner = findViewById(R.id.recyclerWinner)
        winnerAdapter = AdapterTopWinner(winnerList)
        recyclerWinner.layoutManager = LinearLayoutManager(this)
        recyclerWinner.adapter = winnerAdapter

        winnerAdapter.updateList(generateWinnerList(gameList))

        startAutoRefresh()
    }

    private fun startAutoRefresh() {
        val r = object : Runnable {
            override fun run() {
                winnerAdapter.updateList(generateWinnerList(gameList))
                handler.postDelayed(this, 15000) // refresh every 15 sec
            }
        }
        handler.postDelayed(r, 15000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun generateWinnerList(gameList: ArrayList<ModelDashboardGame>): ArrayList<ModelTopWinner> {
        val list = ArrayList<ModelTopWinner>()
        val resultMarketList = ArrayList<String>()

        // Collect only markets with valid open/close result
        for (game in gameList) {
            val open = game.openResult ?: ""
            val close = game.closeResult ?: ""
            if (open.isNotEmpty() && open != "***-*") resultMarketList.add(game.gameName ?: "")
            else if (close.isNotEmpty() && close != "*-***") resultMarketList.add(game.gameName ?: "")
        }

        if (resultMarketList.isEmpty()) return list

        // Generate 21 dummy winners per refresh
        val panaList = listOf("000","111","222","333","444","555","666","777","888","999",
            "120","123","124","125","126","127","128","129","130","134")
        for (i in 0 until 21) {
            val amount = (5000..500000).random()
            val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date())
            val playerName = generateMaskedName()
            list.add(
                ModelTopWinner(
                    playerName,
                    "₹ ${"%,d".format(amount)}",
                    resultMarketList.random(),
                    panaList.random(),
                    time
                )
            )
        }

        return list
    }

    private fun generateMaskedName(): String {
// Large dummy Indian-style first name list
        val maleNames = listOf(
            "Aarav","Vivaan","Aditya","Vihaan","Arjun","Sai","Reyansh","Krishna","Ishaan","Shaurya",
            "Atharv","Ayaan","Kabir","Rudra","Yuvraj","Dhruv","Kartik","Harsh","Ansh","Ayush",
            "Mohit","Rohan","Rahul","Amit","Sumit","Vikas","Sandeep","Lokesh","Manish","Deepak",
            "Pradeep","Kunal","Rakesh","Nitin","Pankaj","Vinod","Mukesh","Ankit","Ravi","Ajay",
            "Vijay","Rajesh","Sunil","Naresh","Gaurav","Abhishek","Shubham","Naveen","Hemant","Tarun",
            "Rohit","Arvind","Ashish","Jatin","Sagar","Sachin","Dheeraj","Mayank","Varun","Yash",
            "Umesh","Aakash","Chirag","Lakshay","Parveen","Ritesh","Anurag","Bhavesh","Chetan","Dinesh",
            "Farhan","Gopal","Himanshu","Imran","Jagdish","Karan","Lalit","Manoj","Nakul","Omprakash",
            "Prashant","Qasim","Ravindra","Suraj","Tushar","Uday","Vivek","Wasim","Yogesh","Zuber",
            "Akash","Balram","Chandan","Dev","Eklavya","Faiz","Ganesh","Harendra","Inder","Jitesh",
            "Kamlesh","Laxman","Mahendra","Narayan","Ompal","Puneet","Rajat","Sanjay","Tejas","Upendra",
            "Virat","Yuvraj","Zaid","Anmol","Brijesh","Chotu","Dilip","Firoz","Govind","Hitesh",
            "Irfan","Jeevan","Kapil","Lucky","Madhav","Naman","Piyush","Rajat","Shivam","Tanmay",
            "Utkarsh","Vansh","Yatin","Zeeshan","Abhay","Bhuvan","Chaitanya","Darshan","Eshan","Faisal",
            "Gautam","Hardik","Ishan","Jatin","Kishan","Lovish","Mithun","Nikhil","Paras","Rituraj",
            "Shashank","Tanuj","Utpal","Vardhan","Yuvin","Aadesh","Bobby","Cyril","Daman","Eijaz",
            "Falak","Girish","Harshit","Ilesh","Jay","Keshav","Luv","Maddy","Nilesh","Pratik",
            "Rupesh","Shailesh","Tinku","Ujjwal","Vicky","Yashraj","Zoran","Abeer","Bhanu","Chiranjit",
            "Devansh","Ekansh","Fardeen","Gokul","Hariram","Ibrahim","Jagdip","Kailash","Lokendra","Mangesh",
            "Niraj","Pranav","Rituraj","Sahil","Teerth","Udit","Vanshraj","Yashwant","Aman","Bharat",
            "Chiku","Darpan","Eshwar","Fahad","Gauransh","Hemraj","Ishwar","Jai","Kundan","Lakhan",
            "Monty","Nitin","Pratham","Raghu","Shrey","Tapan","Utkarsh","Viren","Yogi","Zubair",
            "Aadi","Bhola","Chandu","Divesh","Eshaan","Furkan","Gagan","Harpal","Ikram","Jatin",
            "Kartikeya","Lavesh","Mukul","Nandu","Pawan","Ramesh","Shiv","Tinku","Udayveer","Vinay",
            "Yashdeep","Aarush","Bhupendra","Chetanya","Devraj","Eshant","Firoj","Gyan","Harvinder","Indraj",
            "Jagdamba","Kuldeep","Madan","Nirbhay","Praveen","Rohit","Sharad","Tushant","Umesh","Vasu",
            "Yug","Amitesh","Balkrishna","Chinmay","Danish","Eshan","Faisan","Govinda","Harman","Ishu",
            "Jatinraj","Kartikay","Lohit","Manav","Nakul","Pranjal","Raghav","Shubham","Tarush","Uttej",
            "Vibhor","Yuvansh","Abhijeet","Brij","Chandanraj","Devilal","Ekbal","Faheem","Gaurik","Harjeet",
            "Indrajeet","Jayant","Karam","Lakshit","Mitesh","Navin","Parth","Ronit","Shivendra","Tanish",
            "Utkarsh","Vedant","Yuv","Zaheer"
        )


        var name = maleNames.random()

        // Keep only first 2 and last 2 letters visible
        if (name.length > 4) {
            val first2 = name.substring(0,2)
            val last2 = name.takeLast(2)
            name = "$first2******$last2"
        }


        return name
    }
}
