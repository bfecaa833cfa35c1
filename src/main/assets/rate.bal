{"width":320,"height":40,"views":[{"name":"ratingbar1","type":"flm.b4a.ratingbar.RatingBar","left":0,"top":0,"width":160,"height":32}]}
